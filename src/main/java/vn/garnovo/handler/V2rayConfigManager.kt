/*
 * Produces the JSON text the V2Ray core runs for one stored server. getV2rayConfig loads the
 * server from MmkvManager and lays out a fixed frame: a SOCKS inbound on PORT_SOCKS, the proxy
 * outbound first, then direct and block outbounds. proxyOutbound fills in the protocol settings,
 * and streamSettings the transport and TLS. The stats policy turns on the uplink and downlink
 * counters that V2RayVpnService queries by the proxy tag.
 */
package vn.garnovo.handler

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import vn.garnovo.AppConfig
import vn.garnovo.dto.ServerConfig

/** Builds the V2Ray core's JSON config for a stored server. */
object V2rayConfigManager {

    /**
     * status false with empty content means the guid has no stored server; the service treats it
     * as a failed start.
     */
    data class ConfigResult(val status: Boolean, val content: String = "")

    fun getV2rayConfig(context: Context, guid: String): ConfigResult {
        val config = MmkvManager.decodeServerConfig(guid) ?: return ConfigResult(false)
        /**
         * With proxy sharing on, the SOCKS inbound listens on all interfaces, otherwise on
         * loopback only.
         */
        val listen = if (MmkvManager.decodeSettingsBool("pref_proxy_sharing_enabled", false)) "0.0.0.0" else "127.0.0.1"
        /**
         * No routing section is written, so the core sends traffic to the first outbound, which is
         * the proxy.
         */
        val v2rayConfig = JSONObject()
            .put("log", JSONObject().put("loglevel", "warning"))
            .put("stats", JSONObject())
            .put("policy", JSONObject().put("system", JSONObject()
                .put("statsOutboundUplink", true)
                .put("statsOutboundDownlink", true)))
            .put("inbounds", JSONArray().put(JSONObject()
                .put("tag", "socks")
                .put("listen", listen)
                .put("port", AppConfig.PORT_SOCKS)
                .put("protocol", "socks")
                .put("settings", JSONObject().put("auth", "noauth").put("udp", true))))
            .put("outbounds", JSONArray()
                .put(proxyOutbound(config))
                .put(JSONObject().put("tag", AppConfig.TAG_DIRECT).put("protocol", "freedom"))
                .put(JSONObject().put("tag", AppConfig.TAG_BLOCK).put("protocol", "blackhole")))
        /**
         * Indented by two spaces.
         */
        return ConfigResult(true, v2rayConfig.toString(2))
    }

    private fun proxyOutbound(config: ServerConfig): JSONObject {
        // For trojan the password goes into this object; for other protocols it is wrapped in
        // vnext with a users list.
        val server = JSONObject().put("address", config.address).put("port", config.port)
        // Any protocol other than trojan gets the vnext form. vmess adds alterId 0 and security,
        // defaulting to "auto"; the rest get encryption, defaulting to "none".
        val settings = when (config.protocol) {
            "trojan" -> JSONObject().put("servers", JSONArray().put(server.put("password", config.id)))
            else -> {
                val user = JSONObject().put("id", config.id)
                if (config.protocol == "vmess") {
                    user.put("alterId", 0).put("security", config.encryption.ifEmpty { "auto" })
                } else {
                    user.put("encryption", config.encryption.ifEmpty { "none" })
                }
                JSONObject().put("vnext", JSONArray().put(server.put("users", JSONArray().put(user))))
            }
        }
        return JSONObject()
            .put("tag", AppConfig.TAG_PROXY)
            .put("protocol", config.protocol)
            .put("settings", settings)
            .put("streamSettings", streamSettings(config))
    }

    private fun streamSettings(config: ServerConfig): JSONObject {
        val stream = JSONObject().put("network", config.network)
        // tcp and any unlisted network get no transport block.
        when (config.network) {
            "ws" -> stream.put("wsSettings", JSONObject().put("path", config.path)
                .put("headers", JSONObject().put("Host", config.host)))
            "h2", "http" -> stream.put("httpSettings", JSONObject().put("path", config.path)
                .put("host", JSONArray(config.host.split(",").filter { it.isNotBlank() })))
            "grpc" -> stream.put("grpcSettings", JSONObject().put("serviceName", config.path))
        }
        // Only the exact value "tls" enables TLS; any other value, including empty, writes "none".
        if (config.security == "tls") {
            // The server name falls back from sni to host to address; with sni empty, host "h1"
            // and address "a1" it is "h1".
            val sni = config.sni.ifEmpty { config.host.ifEmpty { config.address } }
            stream.put("security", "tls").put("tlsSettings", JSONObject().put("serverName", sni))
        } else {
            stream.put("security", "none")
        }
        return stream
    }
}
