/*
 * Drives MainActivity through connecting and disconnecting in Robolectric. Each test stores
 * servers, clicks connect, answers the consent activity, then runs the requested service and idles
 * so that its broadcasts reach the screen. The tests check the state text, button label, duration,
 * speed and latest toast, plus the formatting helpers in Utils.
 */
package vn.garnovo

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import vn.garnovo.handler.MmkvManager
import vn.garnovo.ui.MainActivity
import vn.garnovo.util.API
import vn.garnovo.util.Utils

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class ConnectTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        API.serverUrl = "http://127.0.0.1:${closedPort()}/"
    }

    private fun launchAndConnect(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.btnConnect.performClick()
        // The click must have started an activity for a result; replying RESULT_OK to its intent
        // is how the test grants VPN consent.
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null)
        return activity
    }

    @Test
    fun connectCountsAndDisconnects() {
        storeServer("one")
        MmkvManager.encodeSettings("pref_speed_enabled", true)
        val activity = launchAndConnect()
        runRequestedService()
        idle()
        assertEquals(app.getString(R.string.connected), activity.binding.tvState.text.toString())
        assertEquals(app.getString(R.string.disconnect), activity.binding.btnConnect.text.toString())
        // Three seconds of idling show as 00:00:03, and with no traffic the speed reads 0.0 B/s.
        idle(3000)
        assertEquals("00:00:03", activity.binding.tvDuration.text.toString())
        assertEquals("0.0 B/s", activity.binding.tvDownloadSpeed.text.toString())

        activity.binding.btnConnect.performClick()
        idle()
        assertEquals(app.getString(R.string.not_connect), activity.binding.tvState.text.toString())
        assertEquals(app.getString(R.string.toast_services_stop), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reopenedScreenAsksTheRunningService() {
        storeServer("one")
        launchAndConnect()
        runRequestedService()
        idle()
        // A second instance of the screen can learn the state only by asking the running service
        // through the register-client request.
        val reopened = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(app.getString(R.string.connected), reopened.binding.tvState.text.toString())
    }

    @Test
    fun randomServerRestartsARunningTunnel() {
        storeServer("one")
        storeServer("two")
        val activity = launchAndConnect()
        runRequestedService()
        idle()
        activity.binding.btRandServer.performClick()
        idle()
        assertEquals(app.getString(R.string.not_connect), activity.binding.tvState.text.toString())
        // The restart is asynchronous, so the test waits for a new service start request before
        // running the service.
        idleUntil { shadowOf(app).peekNextStartedService() != null }
        runRequestedService()
        idle()
        assertEquals(app.getString(R.string.connected), activity.binding.tvState.text.toString())
    }

    @Test
    fun noSelectedServerToastsAndStartsNothing() {
        launchAndConnect()
        // With no selected server, the expected toast is the title_file_chooser string.
        assertEquals(app.getString(R.string.title_file_chooser), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun serverWithoutConfigFailsToStart() {
        // The selected id has no stored config, so starting the service must report a failure.
        MmkvManager.setSelectServer("missing")
        val activity = launchAndConnect()
        runRequestedService()
        idle()
        assertEquals(app.getString(R.string.toast_services_failure), ShadowToast.getTextOfLatestToast())
        assertEquals(app.getString(R.string.not_connect), activity.binding.tvState.text.toString())
    }

    @Test
    fun trafficAndDurationFormats() {
        assertEquals("07", Utils.convertIntToTwoDigit(7))
        assertEquals("42", Utils.convertIntToTwoDigit(42))
        assertEquals("1023.0 B", Utils.parseTraffic(1023, false, false))
        assertEquals("1.0 KB/s", Utils.parseTraffic(1024, false, true))
        assertEquals("1.5 MB", Utils.parseTraffic(1536, true, false))
        // 2 shl 40 is 2^41 bytes, which stays in GB because GB is the largest unit.
        assertEquals("2048.0 GB", Utils.parseTraffic(2L shl 40, false, false))
    }
}
