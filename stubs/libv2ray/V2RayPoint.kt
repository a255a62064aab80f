// Stand-in for the V2Ray core (libv2ray, a whole engine that no registry serves): it checks the
// config as the engine would and keeps the running state, but carries no traffic, so its counters
// only report what passed (nothing).
package libv2ray

import org.json.JSONObject

class V2RayPoint {
    var configureFileContent: String = ""
    var isRunning: Boolean = false
        private set

    /** Starts on [configureFileContent]; throws on a config that is not JSON or has no outbound. */
    fun runLoop() {
        val outbounds = JSONObject(configureFileContent).optJSONArray("outbounds")
        require(outbounds != null && outbounds.length() > 0) { "config has no outbound" }
        isRunning = true
    }

    fun stopLoop() {
        isRunning = false
    }

    /** Bytes that passed the outbound [tag] in [direct] ("uplink" / "downlink") since the last query. */
    fun queryStats(tag: String, direct: String): Long = 0L
}
