/*
 * Launches the app as a user would and reports what its screen shows. The file also provides the
 * launch, polling and screen-text helpers the other app tests share. Devices are inserted before
 * launch so the start sees them, and the main looper is then pumped so background results reach
 * the views.
 */
package ca.evratec.wlednativeandroid

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import model.Branch
import model.Device
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the app from its launcher entry, prints the texts on the screen
 * and writes target/screenshot.png. -Dadd=HOST:PORT,... adds devices by address before the start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as DevicesApplication
        // An unset add property splits into one empty string, which the filter drops, so nothing
        // is inserted.
        System.getProperty("add", "").split(',').filter { it.isNotEmpty() }
            .forEach { runBlocking { app.deviceRepository.insert(newDevice(it)) } }
        val root = launch().window.decorView
        settle(3000)
        texts(root).forEach(::println)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory. The target directory must already exist,
        // because outputStream does not create parent directories.
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
    }
}

/** A device as added by its address, not yet asked for its state. */
fun newDevice(address: String) =
    Device(address, address, false, false, "", 0, 0, false, false, false, "", 0, 0, 0, false, "", "", "", "", Branch.UNKNOWN, "", "")

/** Starts the activity the manifest's launcher entry names. */
fun launch(): Activity {
    val app = RuntimeEnvironment.getApplication()
    // The !! calls throw if the manifest names no launcher activity or component.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
}

/** Runs the main looper, letting background work (DataStore, HTTP) post back, for about [ms] or until [done]. */
fun settle(ms: Int, done: () -> Boolean = { false }): Boolean {
    // Each round idles the looper and then sleeps 10 ms, so 5000 gives 500 rounds, a little over 5
    // s in all. It returns true as soon as done holds, and false if it never does.
    repeat(ms / 10) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(10)
    }
    return false
}

fun texts(view: View): List<String> = when {
    // A hidden view cuts off its whole subtree, because children are reached only through it.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
