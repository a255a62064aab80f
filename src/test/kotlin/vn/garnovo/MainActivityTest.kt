/*
 * Covers MainActivity in Robolectric: the first screen and the back key, and how a subscription
 * change toggles the ad, the Wi-Fi proxy label, the config's listen address and the upgrade item.
 * It also covers the store dialog, the banner and interstitial ads, the rate-me dialog and the
 * notification permission. menuOf builds a fresh menu through the activity's own create and
 * prepare callbacks. connect repeats the consent and service steps before checking the connected
 * state.
 */
package vn.garnovo

import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import vn.garnovo.handler.MmkvManager
import vn.garnovo.handler.V2rayConfigManager
import vn.garnovo.ui.MainActivity
import vn.garnovo.util.API

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as AngApplication

    @Before
    fun setUp() {
        API.serverUrl = "http://127.0.0.1:${closedPort()}/"
    }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun launcherShowsTitleSniAndState() {
        val activity = launch()
        assertEquals(app.getString(R.string.app_name), activity.title)
        // A fresh install shows m.tiktok.com as the SNI host and has speed display turned on.
        assertEquals("m.tiktok.com", activity.binding.tvSNI.text.toString())
        assertEquals(app.getString(R.string.not_connect), activity.binding.tvState.text.toString())
        assertTrue(MmkvManager.decodeSettingsBool("pref_speed_enabled", false))
        // Back moves the task back instead of closing the screen
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }

    @Test
    fun subscriptionHidesAdsSharesProxyAndHidesUpgrade() {
        val guid = storeServer("one")
        val activity = launch()
        // Setting isSubscribed directly and idling lets the activity react without any purchase.
        app.billing.isSubscribed.value = true
        idle()
        assertEquals(View.GONE, activity.binding.adView.visibility)
        assertEquals(View.VISIBLE, activity.binding.tvWifiProxy.visibility)
        assertTrue(V2rayConfigManager.getV2rayConfig(activity, guid).content.contains("\"listen\": \"0.0.0.0\""))
        val menu = menuOf(activity)
        assertFalse(menu.findItem(R.id.upgrade).isVisible)

        app.billing.isSubscribed.value = false
        idle()
        assertEquals(View.GONE, activity.binding.tvWifiProxy.visibility)
        assertTrue(V2rayConfigManager.getV2rayConfig(activity, guid).content.contains("\"listen\": \"127.0.0.1\""))
    }

    @Test
    fun upgradeMenuAsksTheStoreAndStaysUnpaid() {
        val activity = launch()
        activity.onOptionsItemSelected(menuOf(activity).findItem(R.id.upgrade))
        val dialog = latestDialog()
        assertEquals(app.getString(R.string.upgrade_content),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // assertNotEquals(true) accepts both null and false, so any outcome except a subscription
        // passes.
        assertNotEquals(true, app.billing.isSubscribed.value)
    }

    @Test
    fun networkLoadsBannerAndInterstitialShowsAfterConnect() {
        storeServer("one")
        val activity = launch()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // onAvailable reaches every registered network callback before the banner is checked, and
        // the banner's text reads Ad once it has loaded.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle()
        assertEquals("Ad", activity.binding.adView.text.toString())

        connect(activity)
        // The interstitial is detected through its log line under the vn.garnovo tag.
        assertTrue(ShadowLog.getLogsForTag("vn.garnovo").any { it.msg == "Ad showed fullscreen content." })
    }

    @Test
    fun rateMeDialogReplacesTheInterstitial() {
        storeServer("one")
        // A stored count of 2 makes the next counted open reach 3, the threshold in RateMeDialog,
        // so the dialog shows after connecting and no interstitial does.
        MmkvManager.encodeSettings("pref_rate_me_open_count", 2L)
        val activity = launch()
        idle()
        connect(activity)
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(ShadowLog.getLogsForTag("vn.garnovo").any { it.msg == "Ad showed fullscreen content." })
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Rate opens the store page with ACTION_VIEW.
        assertEquals("android.intent.action.VIEW", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun appOpenAdShowsOnceLoaded() {
        // Idling before the launch gives the app-open ad time to load, so it can show as the
        // screen starts.
        idle()
        launch()
        assertTrue(ShadowLog.getLogsForTag("vn.garnovo").any { it.msg == "App open ad showed fullscreen content." })
    }

    @Test
    fun deniedNotificationPermissionToasts() {
        val activity = launch()
        val request = shadowOf(activity).lastRequestedPermission
        // On launch the activity asks for POST_NOTIFICATIONS alone, and denying it must produce
        // the denied toast.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(app.getString(R.string.toast_permission_denied), ShadowToast.getTextOfLatestToast())
    }

    private fun menuOf(activity: MainActivity) = MenuBuilder(activity).also {
        activity.onCreateOptionsMenu(it)
        activity.onPrepareOptionsMenu(it)
    }

    private fun connect(activity: MainActivity) {
        activity.binding.btnConnect.performClick()
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, android.app.Activity.RESULT_OK, null)
        runRequestedService()
        idle()
        // Every connect ends by checking the connected state, so a failed connection fails the
        // calling test at this point.
        assertEquals(app.getString(R.string.connected), activity.binding.tvState.text.toString())
    }
}
