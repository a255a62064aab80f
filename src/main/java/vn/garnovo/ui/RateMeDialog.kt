/*
 * Keeps an open counter and an answered flag in MMKV settings. From the third counted open on, it
 * shows a dialog. Rate sets the flag and opens the app's Play Store page, and Later resets the
 * counter to zero.
 */
package vn.garnovo.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import vn.garnovo.handler.MmkvManager

/** Asks for a rating in the store once the app has been opened often enough. */
class RateMeDialog(private val activity: Activity) {
    companion object {
        private const val KEY_OPEN_COUNT = "pref_rate_me_open_count"
        private const val KEY_ANSWERED = "pref_rate_me_answered"
        private const val OPENS_BEFORE_ASKING = 3L
    }

    /** Counts this open; returns true when the dialog showed. */
    fun trackAppOpen(): Boolean {
        // Once Rate has been tapped, calls stop counting and always return false.
        if (MmkvManager.decodeSettingsBool(KEY_ANSWERED, false)) return false
        // The count is stored before the threshold check, so the stored value goes 1, 2, 3 and the
        // dialog first shows on the third call. Dismissing it without a button leaves the count at
        // 3 or more, so it shows again on the next call.
        val opens = MmkvManager.decodeSettingsLong(KEY_OPEN_COUNT, 0) + 1
        MmkvManager.encodeSettings(KEY_OPEN_COUNT, opens)
        if (opens < OPENS_BEFORE_ASKING) return false

        AlertDialog.Builder(activity)
            .setTitle("Enjoying the app?")
            .setMessage("Please take a moment to rate it in the store.")
            .setPositiveButton("Rate") { _, _ ->
                MmkvManager.encodeSettings(KEY_ANSWERED, true)
                activity.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")))
            }
            .setNegativeButton("Later") { _, _ ->
                // Asks again after as many opens once more.
                MmkvManager.encodeSettings(KEY_OPEN_COUNT, 0L)
            }
            .show()
        return true
    }
}
