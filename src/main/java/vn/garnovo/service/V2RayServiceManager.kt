/*
 * Starts V2RayVpnService through the application context, as a foreground service from API 26 on,
 * which obliges the service to call startForeground soon; startV2Ray does that first.
 */
package vn.garnovo.service

import android.content.Context
import android.content.Intent
import android.os.Build

object V2RayServiceManager {

    /** Starts the VPN service, which runs the core on the selected server. */
    fun startV2Ray(context: Context) {
        val intent = Intent(context.applicationContext, V2RayVpnService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}
