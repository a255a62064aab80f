/*
 * Stops the VPN service by broadcast, copies the saved SNI host into every stored server, and
 * formats durations and traffic amounts for display.
 */
package vn.garnovo.util

import android.content.Context
import java.util.Locale
import vn.garnovo.AppConfig
import vn.garnovo.extension.messageIntent
import vn.garnovo.handler.MmkvManager

object Utils {

    /** Asks the running VPN service to stop. */
    fun stopVService(context: Context) {
        context.sendBroadcast(context.messageIntent(AppConfig.BROADCAST_ACTION_SERVICE, AppConfig.MSG_STATE_STOP))
    }

    /** Applies the stored pref_sni_host to every stored server's SNI and request host. */
    fun updateSNI() {
        // Nothing changes when no host has been saved.
        val sni = MmkvManager.decodeSettingsString("pref_sni_host") ?: return
        for (guid in MmkvManager.decodeServerList()) {
            val config = MmkvManager.decodeServerConfig(guid) ?: continue
            config.sni = sni
            config.host = sni
            MmkvManager.encodeServerConfig(guid, config)
        }
    }

    /**
     * Pads to at least two digits, so 7 gives 07 and 123 stays 123.
     */
    fun convertIntToTwoDigit(value: Int): String = String.format(Locale.US, "%02d", value)

    /**
     * Formats a byte count in B, KB, MB or GB with one decimal, per second when [isSpeed];
     * [isKB] tells that [bytes] already counts kilobytes.
     */
    fun parseTraffic(bytes: Long, isKB: Boolean, isSpeed: Boolean): String {
        var value = if (isKB) bytes * 1024.0 else bytes.toDouble()
        val units = arrayOf("B", "KB", "MB", "GB")
        var unit = 0
        // GB is the cap, so 2^41 bytes shows as 2048.0 GB. With isKB, 1536 becomes 1,572,864
        // bytes, then 1536.0 KB, then 1.5 MB.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]) + if (isSpeed) "/s" else ""
    }
}
