package vn.garnovo.dto

/**
 * A stored server, imported from a share link. [id] is the user id (vmess, vless) or the password
 * (trojan); [host] is the request host of ws / http transports.
 */
data class ServerConfig(
    var protocol: String = "",
    var remarks: String = "",
    var address: String = "",
    var port: Int = 0,
    var id: String = "",
    var encryption: String = "",
    var network: String = "tcp",
    var host: String = "",
    var path: String = "",
    var security: String = "",
    var sni: String = "",
    var subscriptionId: String = "",
)

/** The last delay test of a server: 0 untested, -1 failed, else milliseconds. */
data class ServerAffiliationInfo(var testDelayMillis: Long = 0L)
