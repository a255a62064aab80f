/*
 * Runs one Robolectric test on a 360x640 dp xhdpi screen with native graphics and the VPN builder
 * shadowed. It finds the launcher activity through the package manager, reports a network, steps
 * the main looper, then walks the view tree for visible texts and draws the decor view under
 * target/screenshots.
 */
package vn.garnovo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork

/**
 * The app's start in Robolectric, its host here (README): launches the manifest's launcher
 * activity, lets the main looper run a few seconds, prints the screen and saves it as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowVpnBuilder::class])
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test when the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        // the device reports its network, as Android does to a new default-network callback
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Every registered network callback hears onAvailable for a shadow network with id 1.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // 50 rounds of 100 ms give 5 s of looper time, and each real 50 ms sleep lets background
        // threads post their results in between.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        println("title: ${activity.title}")
        val root = activity.window.decorView
        printTexts(root)
        // The size comes from the layout pass that setup ran; a zero width or height would make
        // createBitmap throw.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/screenshots/${cls.simpleName}.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }

    private fun printTexts(view: View) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) {
            // Views without an id print their class name instead of a resource entry name.
            val id = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName
            println("  $id: ${view.text}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
