/*
 * Imports share links through AngConfigManager, then reads the first outbound of the JSON that
 * V2rayConfigManager generates for a server. It checks the protocol, port, TLS server name and
 * transport settings. It also covers replacing a subscription's servers, the missing-server case,
 * and the SNI edit dialog, which must change the label and the TLS name and WebSocket Host of the
 * stored servers.
 */
package vn.garnovo

import android.content.DialogInterface
import android.util.Base64
import android.view.View
import android.widget.EditText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.garnovo.handler.AngConfigManager
import vn.garnovo.handler.MmkvManager
import vn.garnovo.handler.V2rayConfigManager
import vn.garnovo.ui.MainActivity
import vn.garnovo.util.API

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class ServerConfigTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A vmess link is base64 of a JSON object holding the server fields. This one uses WebSocket
     * over TLS, with distinct host, SNI, path and port values so that each can be told apart in
     * the output.
     */
    private val vmessWsTls = "vmess://" + Base64.encodeToString(JSONObject()
        .put("ps", "ws tls").put("add", "192.0.2.10").put("port", "8443").put("id", "b831381d-6324-4d53-ad4f-8cda48b30811")
        .put("net", "ws").put("host", "cdn.example.com").put("path", "/ws").put("tls", "tls").put("sni", "sni.example.com")
        .toString().toByteArray(), Base64.NO_WRAP)

    @Before
    fun setUp() {
        API.serverUrl = "http://127.0.0.1:${closedPort()}/"
    }

    /**
     * Reads only outbounds[0], which these tests treat as the server's proxy.
     */
    private fun outbound(guid: String) =
        JSONObject(V2rayConfigManager.getV2rayConfig(app, guid).content).getJSONArray("outbounds").getJSONObject(0)

    @Test
    fun vmessWsTlsConfigCarriesSniHostPathAndPort() {
        // getSelectServer()!! below relies on this import having selected the new server.
        AngConfigManager.importBatchConfig(vmessWsTls, "", true)
        val proxy = outbound(MmkvManager.getSelectServer()!!)
        assertEquals("vmess", proxy.getString("protocol"))
        assertEquals(8443, proxy.getJSONObject("settings").getJSONArray("vnext").getJSONObject(0).getInt("port"))
        val stream = proxy.getJSONObject("streamSettings")
        assertEquals("sni.example.com", stream.getJSONObject("tlsSettings").getString("serverName"))
        assertEquals("/ws", stream.getJSONObject("wsSettings").getString("path"))
        assertEquals("cdn.example.com", stream.getJSONObject("wsSettings").getJSONObject("headers").getString("Host"))
    }

    @Test
    fun urlLinksKeepTheirUserQueryAndRemarks() {
        val count = AngConfigManager.importBatchConfig(
            "trojan://p%40ss@192.0.2.30:443?type=grpc&serviceName=svc&sni=t.example.com#Hanoi%2003\n" +
                "vless://2d3f0b54@192.0.2.20?type=ws#no-port", "sub", true)
        assertEquals(1, count)
        val config = MmkvManager.decodeServerConfig(MmkvManager.getSelectServer()!!)!!
        // Percent escapes are decoded both in the remarks fragment, where %20 gives a space, and
        // in the user part, where %40 gives @.
        assertEquals("Hanoi 03", config.remarks)
        assertEquals("sub", config.subscriptionId)
        val proxy = outbound(MmkvManager.getSelectServer()!!)
        assertEquals("p@ss", proxy.getJSONObject("settings").getJSONArray("servers").getJSONObject(0).getString("password"))
        val stream = proxy.getJSONObject("streamSettings")
        assertEquals("svc", stream.getJSONObject("grpcSettings").getString("serviceName"))
        assertEquals("t.example.com", stream.getJSONObject("tlsSettings").getString("serverName"))
    }

    @Test
    fun importWithoutAppendReplacesTheSubscriptionsServers() {
        val kept = storeServer("other subscription")
        AngConfigManager.importBatchConfig(vmessWsTls, "sub", true)
        // Importing the same link again without append replaces the first import's server in sub.
        // That leaves two entries, with the other subscription's server still first.
        AngConfigManager.importBatchConfig(vmessWsTls, "sub", false)
        val list = MmkvManager.decodeServerList()
        assertEquals(2, list.size)
        assertEquals(kept, list[0])
    }

    @Test
    fun missingServerGivesNoConfig() {
        // status false signals that no config could be built for an unknown id.
        assertFalse(V2rayConfigManager.getV2rayConfig(app, "missing").status)
    }

    @Test
    fun editSniChangesLabelServersAndNextConfig() {
        val guid = storeServer("one")
        AngConfigManager.importBatchConfig(vmessWsTls, "", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.layoutSNI.performClick()
        val dialog = latestDialog()
        val edit = ArrayList<View>().also {
            // The dialog's input is found by its current text, the default m.tiktok.com host.
            dialog.window!!.decorView.findViewsWithText(it, "m.tiktok.com", View.FIND_VIEWS_WITH_TEXT)
        }
        (edit.single() as EditText).setText("new.example.com")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("new.example.com", activity.binding.tvSNI.text.toString())
        assertEquals("new.example.com", MmkvManager.decodeSettingsString("pref_sni_host"))
        for (server in MmkvManager.decodeServerList()) {
            val stream = outbound(server).getJSONObject("streamSettings")
            // The server from storeServer is left out; only the imported vmess server must carry
            // the new host in its TLS name and WebSocket Host.
            if (server == guid) continue
            assertEquals("new.example.com", stream.getJSONObject("tlsSettings").getString("serverName"))
            assertEquals("new.example.com", stream.getJSONObject("wsSettings").getJSONObject("headers").getString("Host"))
        }
    }
}
