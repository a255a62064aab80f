package vn.garnovo

import android.content.Intent
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.garnovo.dto.ServerConfig
import vn.garnovo.handler.MmkvManager
import vn.garnovo.service.V2RayVpnService

fun idle(millis: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Runs the main looper until [done] holds, giving background threads real time. */
fun idleUntil(done: () -> Boolean) {
    repeat(250) {
        idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met in time")
}

fun latestDialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

fun closedPort(): Int = ServerSocket(0).use { it.localPort }

/** A local backend answering {"cfgs": [cfgs]}; counts its requests in [hits]. */
class LocalBackend(cfgs: String) : AutoCloseable {
    var hits = 0
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            hits++
            val body = org.json.JSONObject().put("cfgs", cfgs).toString().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/"
    override fun close() = server.stop(0)
}

fun storeServer(remarks: String, address: String = "127.0.0.1", port: Int = 443) =
    MmkvManager.encodeServerConfig("", ServerConfig(protocol = "vmess", remarks = remarks, address = address,
        port = port, id = "b831381d-6324-4d53-ad4f-8cda48b30811", encryption = "auto"))

/** The host's part: builds and starts the service that the app asked for. */
fun runRequestedService(): V2RayVpnService? {
    val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: return null
    return Robolectric.buildService(V2RayVpnService::class.java, intent).create().startCommand(0, 1).get()
}
