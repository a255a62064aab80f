package vn.garnovo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.RecyclerView
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.garnovo.handler.MmkvManager
import vn.garnovo.ui.AboutActivity
import vn.garnovo.ui.MainActivity
import vn.garnovo.ui.ServerListActivity
import vn.garnovo.util.API

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class ServerListTest {
    @Before
    fun setUp() {
        API.serverUrl = "http://127.0.0.1:${closedPort()}/"
    }

    private fun rows(list: ServerListActivity) = list.findViewById<RecyclerView>(R.id.recycler_view)!!

    private fun rowTexts(list: ServerListActivity, id: Int) =
        (0 until rows(list).childCount).map { rows(list).getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    @Test
    fun listsServersWithMeasuredDelays() {
        ServerSocket(0).use { listening ->
            val up = storeServer("up", "127.0.0.1", listening.localPort)
            val down = storeServer("down", "127.0.0.1", closedPort())
            val list = Robolectric.buildActivity(ServerListActivity::class.java).setup().get()
            idleUntil { MmkvManager.decodeServerAffiliationInfo(down) != null && !list.findViewById<View>(R.id.pb_waiting)!!.isShown }
            idle()
            assertTrue(MmkvManager.decodeServerAffiliationInfo(up)!!.testDelayMillis > 0)
            assertEquals(-1L, MmkvManager.decodeServerAffiliationInfo(down)!!.testDelayMillis)
            assertEquals(listOf("up", "down"), rowTexts(list, R.id.tv_name))
            assertEquals("✗", rowTexts(list, R.id.tv_test_result)[1])
        }
    }

    @Test
    fun tappedServerBecomesTheLabel() {
        storeServer("first")
        val second = storeServer("second")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tvSelectServer.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(ServerListActivity::class.java.name, request.intent.component!!.className)

        val list = Robolectric.buildActivity(ServerListActivity::class.java, request.intent).setup().get()
        idle()
        rows(list).getChildAt(1).performClick()
        assertTrue(list.isFinishing)
        assertEquals(second, MmkvManager.getSelectServer())
        val result = shadowOf(list).resultIntent
        assertEquals("second", result.getStringExtra("SCAN_RESULT"))
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, result)
        assertEquals("second", main.binding.tvSelectServer.text.toString())
    }

    @Test
    fun aboutShowsVersionAndOpensCommunityLinks() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = MenuBuilder(main).also { main.onCreateOptionsMenu(it) }
        main.onOptionsItemSelected(menu.findItem(R.id.about))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)

        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        assertTrue(about.findViewById<TextView>(R.id.tvVersion)!!.text.contains(BuildConfig.VERSION_NAME))
        about.findViewById<View>(R.id.btnZalo)!!.performClick()
        val link = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(about.getString(R.string.zalo), link.dataString)
    }
}
