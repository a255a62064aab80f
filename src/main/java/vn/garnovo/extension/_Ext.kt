/*
 * Context helpers for a short toast and for the app's internal broadcasts. messageIntent limits
 * delivery to this package, and registerMessageReceiver subscribes to one action.
 */
package vn.garnovo.extension

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.widget.Toast
import vn.garnovo.AppConfig

fun Context.toast(message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** A message between the VPN service and the screen, kept within the app (names in AppConfig). */
fun Context.messageIntent(action: String, what: Int): Intent =
    Intent(action).setPackage(packageName).putExtra(AppConfig.EXTRA_KEY, what)

/** Registers [receiver] for the in-app messages on [action]. */
fun Context.registerMessageReceiver(receiver: BroadcastReceiver, action: String) {
    // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from other
    // apps don't reach it; older versions use the two-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(receiver, IntentFilter(action))
    }
}
