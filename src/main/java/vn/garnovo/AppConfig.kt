/*
 * Holds the broadcast actions, message codes and extra keys through which V2RayVpnService and the
 * screen exchange state. It also holds the outbound tags and local SOCKS port used in the core
 * config.
 */
package vn.garnovo

/**
 * Names shared by the VPN service and the screen: the in-app broadcasts they talk by and the
 * messages these carry.
 */
object AppConfig {
    const val BROADCAST_ACTION_SERVICE = "vn.garnovo.action.service"
    const val BROADCAST_ACTION_ACTIVITY = "vn.garnovo.action.activity"
    /**
     * Every message intent carries its message code under this key.
     */
    const val EXTRA_KEY = "key"

    // To the service
    const val MSG_REGISTER_CLIENT = 1
    const val MSG_STATE_STOP = 2

    // To the screen
    const val MSG_STATE_RUNNING = 11
    const val MSG_STATE_START_SUCCESS = 12
    const val MSG_STATE_START_FAILURE = 13
    const val MSG_STATE_STOP_SUCCESS = 14
    const val MSG_MEASURE_STATS = 15

    // Extras of MSG_MEASURE_STATS
    const val EXTRA_DURATION = "duration"
    const val EXTRA_UPLOAD_SPEED = "uploadSpeed"
    const val EXTRA_DOWNLOAD_SPEED = "downloadSpeed"
    const val EXTRA_TOTAL_UPLOAD = "totalUpload"
    const val EXTRA_TOTAL_DOWNLOAD = "totalDownload"

    /**
     * V2rayConfigManager tags outbounds with these, and the service queries traffic by TAG_PROXY.
     */
    const val TAG_PROXY = "proxy"
    const val TAG_DIRECT = "direct"
    const val TAG_BLOCK = "block"
    /**
     * The port of the SOCKS inbound written into the core config.
     */
    const val PORT_SOCKS = 10808
}
