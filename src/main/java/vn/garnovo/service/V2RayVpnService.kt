/*
 * Runs the VPN. On each start command the service goes foreground, builds the selected server's
 * config, opens a tunnel routing all IPv4 traffic and starts the V2Ray core with that config. It
 * talks to the screen only through package-limited broadcasts: controlReceiver takes
 * MSG_REGISTER_CLIENT and MSG_STATE_STOP on BROADCAST_ACTION_SERVICE. sendMsg reports start,
 * failure and stop, and statsTask reports traffic every second, on BROADCAST_ACTION_ACTIVITY.
 * stopCore is the one teardown shared by stop, revoke, failed start and destroy.
 */
package vn.garnovo.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import androidx.core.app.NotificationCompat
import java.net.InetAddress
import libv2ray.V2RayPoint
import vn.garnovo.AppConfig
import vn.garnovo.R
import vn.garnovo.extension.messageIntent
import vn.garnovo.extension.registerMessageReceiver
import vn.garnovo.handler.MmkvManager
import vn.garnovo.handler.V2rayConfigManager
import vn.garnovo.ui.MainActivity

/**
 * The VPN: opens the tunnel interface, runs the V2Ray core on the selected server's config and
 * reports its state and traffic to the screen by broadcast.
 */
class V2RayVpnService : VpnService() {
    companion object {
        private const val TAG = "V2RayVpnService"
        private const val NOTIFICATION_ID = 1
        private const val NOTIFICATION_CHANNEL = "vn.garnovo.vpn"
        private const val VPN_MTU = 1500
        /**
         * Used with a prefix length of 30 in addAddress.
         */
        private const val TUN_ADDRESS = "10.10.14.1"
        private const val TUN_DNS = "1.1.1.1"
    }

    private val v2rayPoint = V2RayPoint()
    private var tunnel: ParcelFileDescriptor? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * startTime and the totals are reset on each successful start; the totals add up the per-tick
     * amounts.
     */
    private var startTime = 0L
    private var totalUpload = 0L
    private var totalDownload = 0L

    private val controlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // An intent without the extra reads as 0 and matches nothing. MSG_REGISTER_CLIENT gets
            // a reply only while the core runs.
            when (intent?.getIntExtra(AppConfig.EXTRA_KEY, 0)) {
                AppConfig.MSG_REGISTER_CLIENT -> if (v2rayPoint.isRunning) sendMsg(AppConfig.MSG_STATE_RUNNING)
                AppConfig.MSG_STATE_STOP -> stopV2Ray()
            }
        }
    }

    /**
     * Reposts itself every second whether or not speed reporting is on, so the setting takes
     * effect without a restart. It stops only through removeCallbacks in stopCore.
     */
    private val statsTask = object : Runnable {
        override fun run() {
            if (MmkvManager.decodeSettingsBool("pref_speed_enabled", false)) {
                // The core's counters hold what passed since the last query.
                val upload = v2rayPoint.queryStats(AppConfig.TAG_PROXY, "uplink")
                val download = v2rayPoint.queryStats(AppConfig.TAG_PROXY, "downlink")
                // Uplink ticks of 2000 and then 3000 bytes give totalUpload 5000. The speed extras
                // are bytes per one-second tick.
                totalUpload += upload
                totalDownload += download
                // Duration is in whole seconds since start, so 125400 ms elapsed gives 125.
                sendBroadcast(message(AppConfig.MSG_MEASURE_STATS)
                    .putExtra(AppConfig.EXTRA_DURATION, (SystemClock.elapsedRealtime() - startTime) / 1000)
                    .putExtra(AppConfig.EXTRA_UPLOAD_SPEED, upload)
                    .putExtra(AppConfig.EXTRA_DOWNLOAD_SPEED, download)
                    .putExtra(AppConfig.EXTRA_TOTAL_UPLOAD, totalUpload)
                    .putExtra(AppConfig.EXTRA_TOTAL_DOWNLOAD, totalDownload))
            }
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registered for the service's whole life and unregistered in onDestroy.
        registerMessageReceiver(controlReceiver, AppConfig.BROADCAST_ACTION_SERVICE)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command runs startV2Ray; the intent's extras are not read.
        startV2Ray()
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    /**
     * Called when the VPN permission is taken away; the service then stops completely.
     */
    override fun onRevoke() {
        stopV2Ray()
    }

    override fun onDestroy() {
        // stopCore checks isRunning and the tunnel, so it is harmless after stopV2Ray has already
        // run.
        stopCore()
        unregisterReceiver(controlReceiver)
        super.onDestroy()
    }

    private fun startV2Ray() {
        // startForeground comes first, even on a repeat start or a failed one, because a service
        // started with startForegroundService must call it promptly.
        startForeground(NOTIFICATION_ID, notification())
        // A start command while running only refreshes the notification.
        if (v2rayPoint.isRunning) return
        val guid = MmkvManager.getSelectServer()
        val config = guid?.let { V2rayConfigManager.getV2rayConfig(this, it) }
        // config is null when no server is selected.
        if (config == null || !config.status) {
            startFailed("no config for server $guid")
            return
        }
        try {
            tunnel = Builder()
                .setSession(getString(R.string.app_name))
                .setMtu(VPN_MTU)
                .addAddress(InetAddress.getByName(TUN_ADDRESS), 30)
                .addRoute(InetAddress.getByName("0.0.0.0"), 0)
                .addDnsServer(InetAddress.getByName(TUN_DNS))
                .establish()
            // establish returns null when the app has not been granted VPN consent.
            if (tunnel == null) {
                startFailed("no VPN interface")
                return
            }
            // The config must be set before runLoop starts the core.
            v2rayPoint.configureFileContent = config.content
            v2rayPoint.runLoop()
        } catch (e: Exception) {
            // Closes a tunnel that was opened before the core failed.
            stopCore()
            startFailed(e.toString())
            return
        }
        startTime = SystemClock.elapsedRealtime()
        totalUpload = 0
        totalDownload = 0
        sendMsg(AppConfig.MSG_STATE_START_SUCCESS)
        // The first stats tick comes one second after a successful start.
        handler.postDelayed(statsTask, 1000)
    }

    private fun startFailed(reason: String) {
        Log.w(TAG, "start failed: $reason")
        sendMsg(AppConfig.MSG_STATE_START_FAILURE)
        stopSelf()
    }

    private fun stopCore() {
        handler.removeCallbacks(statsTask)
        // stopLoop is called only when the core runs, so stopCore can run more than once.
        if (v2rayPoint.isRunning) v2rayPoint.stopLoop()
        // Closing the descriptor tears down the VPN interface; tunnel is nulled so a later
        // stopCore skips it.
        tunnel?.close()
        tunnel = null
    }

    private fun stopV2Ray() {
        stopCore()
        @Suppress("DEPRECATION")
        stopForeground(true)
        // The screen hears of the stop before stopSelf is called.
        sendMsg(AppConfig.MSG_STATE_STOP_SUCCESS)
        stopSelf()
    }

    private fun message(what: Int) = messageIntent(AppConfig.BROADCAST_ACTION_ACTIVITY, what)

    private fun sendMsg(what: Int) {
        sendBroadcast(message(what))
    }

    private fun notification(): android.app.Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel does not add a new one, so calling this on every
            // start is harmless.
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(NOTIFICATION_CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // FLAG_IMMUTABLE exists from API 23, and from API 31 every PendingIntent must state its
        // mutability.
        val immutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        // The stop action sends MSG_STATE_STOP to this service's own controlReceiver.
        val stopIntent = messageIntent(AppConfig.BROADCAST_ACTION_SERVICE, AppConfig.MSG_STATE_STOP)
        val contentIntent = Intent(this, MainActivity::class.java)
        // The title is the selected server's remarks, or none when no server is selected.
        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(MmkvManager.getSelectServer()?.let { MmkvManager.decodeServerConfig(it)?.remarks })
            .setContentIntent(PendingIntent.getActivity(this, 0, contentIntent, immutable))
            .addAction(0, getString(R.string.notification_action_stop_v2ray),
                PendingIntent.getBroadcast(this, 1, stopIntent, immutable))
            .setOngoing(true)
            .build()
    }
}
