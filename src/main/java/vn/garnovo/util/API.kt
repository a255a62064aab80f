/*
 * Fetches a JSON object from serverUrl with a GET on a new background thread and hands the object,
 * or null, to the callback.
 */
package vn.garnovo.util

import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.json.JSONObject

/** The app's backend. */
object API {
    /** The backend's address; it defaults to the stand-in backend of stubs/ on this machine. */
    var serverUrl = "http://localhost:8080/"

    /** Fetches {"cfgs": ...} off the main thread; calls back with null on any failure. */
    fun updateServers(callback: (JSONObject?) -> Unit) {
        // The callback runs on this background thread, so a caller that touches views must switch
        // to the main thread itself.
        thread {
            val res = try {
                val conn = URL(serverUrl).openConnection() as HttpURLConnection
                conn.connectTimeout = 10_000
                conn.readTimeout = 10_000
                try {
                    // A non-200 status gives null, and so does a body that is not a JSON object,
                    // because the parse throws into the catch.
                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
                    } else {
                        null
                    }
                } finally {
                    conn.disconnect()
                }
            } catch (e: Exception) {
                null
            }
            callback(res)
        }
    }
}
