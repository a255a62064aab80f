package vn.garnovo

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import vn.garnovo.handler.MmkvManager
import vn.garnovo.ui.MainActivity
import vn.garnovo.util.API

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class ServerDownloadTest {
    private val links = java.io.File("stubs/backend/servers.txt").readText()

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun firstRunDownloadsImportsAndSelectsTheFirstServer() {
        LocalBackend("\n" + links.lines()[0] + "\nnot a link\nss://skipped@192.0.2.5:8388\n" + links.lines().drop(1).joinToString("\n")).use { backend ->
            API.serverUrl = backend.url
            val activity = launch()
            idle(1000)
            idleUntil { MmkvManager.decodeServerList().size == 3 && activity.binding.tvSelectServer.text.isNotEmpty() }
            assertEquals("Singapore 01", activity.binding.tvSelectServer.text.toString())
            assertEquals(View.VISIBLE, activity.binding.btRandServer.visibility)
            assertEquals(listOf("Singapore 01", "Tokyo 02", "Hanoi 03"),
                MmkvManager.decodeServerList().map { MmkvManager.decodeServerConfig(it)!!.remarks })
        }
    }

    @Test
    fun backendDownOnFirstRunToastsAndHidesProgress() {
        API.serverUrl = "http://127.0.0.1:${closedPort()}/"
        val activity = launch()
        idle(1000)
        val failed = RuntimeEnvironment.getApplication().getString(R.string.initializing_data_failed)
        idleUntil { ShadowToast.getTextOfLatestToast() == failed }
        assertTrue(!activity.binding.pbWaiting.isShown)
    }

    @Test
    fun recentUpdateWithServersSkipsTheDownload() {
        storeServer("one")
        storeServer("two")
        MmkvManager.encodeSettings("pref_last_updated", System.currentTimeMillis() - 60_000)
        LocalBackend(links).use { backend ->
            API.serverUrl = backend.url
            launch()
            idle(2000)
            Thread.sleep(300)
            assertEquals(0, backend.hits)
        }
    }

    @Test
    fun randomServerSkipsTheCurrentAndFailedOnes() {
        API.serverUrl = "http://127.0.0.1:${closedPort()}/"
        storeServer("first")
        val failed = storeServer("failed")
        storeServer("third")
        MmkvManager.encodeServerTestDelayMillis(failed, -1)
        val activity = launch()
        val picked = mutableSetOf<String>()
        repeat(20) {
            val before = MmkvManager.getSelectServer()
            activity.binding.btRandServer.performClick()
            val now = MmkvManager.getSelectServer()!!
            assertNotEquals(failed, now)
            if (now != before) picked.add(now)
        }
        assertTrue(picked.isNotEmpty())
        assertEquals(MmkvManager.decodeServerConfig(MmkvManager.getSelectServer()!!)!!.remarks,
            activity.binding.tvSelectServer.text.toString())
    }
}
