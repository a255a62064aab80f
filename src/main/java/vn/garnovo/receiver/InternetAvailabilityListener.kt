/*
 * Watches the default network and calls a listener on the main thread whenever one becomes
 * available. Registration happens in the constructor and lasts until unregister is called.
 */
package vn.garnovo.receiver

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

interface InternetConnectionCallback {
    fun onInternetAvailable()
}

/** Calls [callback] on the main thread each time a default network becomes available. */
class InternetAvailabilityListener(context: Context, private val callback: InternetConnectionCallback) {
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    private val handler = Handler(Looper.getMainLooper())
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // onAvailable runs on a ConnectivityManager thread, so the call is posted to the main
            // looper. It repeats for each new default network, for example a switch from Wi-Fi to
            // mobile data.
            handler.post { callback.onInternetAvailable() }
        }
    }

    init {
        // If a default network is already up, onAvailable fires soon after registering, so the
        // listener is called once right away.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    fun unregister() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
