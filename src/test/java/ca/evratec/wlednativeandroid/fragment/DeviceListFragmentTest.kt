/*
 * Runs MainActivity with its DeviceListFragment against two local HTTP servers that answer any
 * path with device JSON, and checks the device list end to end. It covers adding devices through
 * the menu dialog, refreshing by pull and from the drawer, opening the device page and the edit
 * screen, the manage dialog that includes hidden devices, and every drawer item. Rows are the
 * RecyclerView's attached children. All checks poll the main looper, because database and network
 * work finish off the main thread.
 */
package ca.evratec.wlednativeandroid.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DeviceListBinding
import app.ui.devices.DeviceEditActivity
import app.ui.devices.SettingsFragment
import ca.evratec.wlednativeandroid.DeviceWebViewActivity
import ca.evratec.wlednativeandroid.DevicesApplication
import ca.evratec.wlednativeandroid.MainActivity
import ca.svickery.shlandriod.R
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import model.Branch
import model.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceListFragmentTest {
    /** Two stand-in devices on this machine, answering any request with their state; [on] is their power. */
    private var on = false
    /**
     * Port 0 binds each server to a free port, which address(k) reads back; backlog 0 takes the
     * system default.
     */
    private val servers = List(2) { HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0) }
    private lateinit var activity: MainActivity
    private lateinit var fragment: DeviceListFragment

    @Before
    fun start() {
        for ((k, server) in servers.withIndex()) {
            // The body is built per request from on, so flipping on changes the very next answer.
            // Name and mac differ by index so the two devices stay distinct.
            server.createContext("/") { exchange ->
                val body = ("{\"state\":{\"on\":$on,\"bri\":128},\"info\":{\"leds\":{\"count\":30},\"wifi\":{\"bssid\":\"\"," +
                    "\"rssi\":-50,\"signal\":90,\"channel\":1},\"name\":\"Light $k\",\"ver\":\"1.0\",\"brand\":\"B\"," +
                    "\"product\":\"P\",\"mac\":\"00000000000$k\"}}").toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                // The exact byte length is sent as Content-Length before the body is written and
                // closed.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.start()
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setup has attached the fragments, and exactly one DeviceListFragment is expected among
        // them.
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<DeviceListFragment>().single()
    }

    @After
    fun stop() = servers.forEach { it.stop(0) }

    private fun address(k: Int) = "127.0.0.1:" + servers[k].address.port

    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            // idleFor also advances the looper clock by 20 ms, so posted delayed tasks run. 500
            // rounds give at least 20 s before the explicit fail.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not reached")
    }

    /**
     * This counts only the row views currently attached to the RecyclerView, not the adapter's
     * item count.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun mainRows() = rows(fragment.requireView().requireViewById(R.id.device_list))

    private fun text(row: View, id: Int) = row.requireViewById<TextView>(id).text.toString()

    private fun insert(device: Device) = runBlocking {
        (activity.application as DevicesApplication).deviceRepository.insert(device)
    }

    private fun device(address: String, hidden: Boolean) = Device(address, "Lamp", false, hidden, "", 0, 0, false,
        false, false, "", 0, 0, 0, false, "", "", "", "", Branch.STABLE, "", "")

    /**
     * isShown also needs every ancestor to be visible, so a hidden parent counts as not shown.
     */
    private fun emptyStateShown() = fragment.requireView().requireViewById<View>(R.id.device_list_empty).isShown

    @Test
    fun addedDevicesAreListedAndRefreshShowsThemOnline() {
        // Waiting for the empty state first shows that the initial empty list has loaded.
        waitFor { emptyStateShown() }
        assertTrue(shadowOf(activity).optionsMenu.findItem(R.id.action_device_add).isVisible)
        for (k in 0..1) {
            shadowOf(activity).clickMenuItem(R.id.action_device_add)
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            (shadowOf(dialog).view as EditText).setText(address(k))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // Inserted, then refreshed: both are listed online, the empty state gone.
        waitFor { mainRows().map { text(it, R.id.device_online) } == listOf("Online", "Online") }
        // Addresses are compared as a set, since the list order is not asserted.
        assertEquals(setOf(address(0), address(1)), mainRows().map { text(it, R.id.device_address) }.toSet())
        assertFalse(emptyStateShown())

        // A pull refreshes them again and stops the spinner once the devices are updated.
        on = true
        // Setting isRefreshing first mirrors a swipe, so the wait can see the fragment turn the
        // spinner off.
        fragment.swipeRefreshLayout.isRefreshing = true
        fragment.onRefresh()
        waitFor { mainRows().all { text(it, R.id.device_power) == "Power on" } && !fragment.swipeRefreshLayout.isRefreshing }
    }

    @Test
    fun rowOpensTheDevicePageAndItsEditEntryTheEditScreen() {
        insert(device(address(0), false))
        waitFor { mainRows().size == 1 }
        mainRows()[0].performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(DeviceWebViewActivity::class.java.name, page.component!!.className)
        // The started intent is replayed into a real DeviceWebViewActivity to see which URL it
        // loads.
        val pageActivity = Robolectric.buildActivity(DeviceWebViewActivity::class.java, page).setup().get()
        val webView = pageActivity.requireViewById<FrameLayout>(R.id.device_web_view_container).getChildAt(0) as WebView
        // The page is loaded over plain http at the device address.
        assertEquals("http://" + address(0), shadowOf(webView).lastLoadedUrl)

        mainRows()[0].requireViewById<View>(R.id.device_edit).performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(DeviceEditActivity::class.java.name, edit.component!!.className)
        assertEquals(address(0), edit.getStringExtra(DeviceEditActivity.EXTRA_ADDRESS))
    }

    @Test
    fun manageListsHiddenDevicesTooAndShowsTheEmptyStateWhenThereAreNone() {
        val manage = ManageDevicesFragment()
        manage.show(fragment.childFragmentManager, "device_manage")
        waitFor { manage.view != null }
        val list = manage.requireView().requireViewById<RecyclerView>(R.id.device_list_recycler_view)
        // The empty state is reached through the binding stored under the dataBinding tag on the
        // dialog's root.
        val empty = (manage.requireView().getTag(R.id.dataBinding) as DeviceListBinding).emptyState.root
        waitFor { empty.isShown }

        insert(device(address(0), false))
        insert(device(address(1), true))
        waitFor { rows(list).size == 2 && !empty.isShown }
        // The main list still holds only the visible device, while the manage list shows the
        // hidden one too.
        assertEquals(1, mainRows().size)
        // Picking the hidden device's row by its address opens the edit screen for that device.
        rows(list).single { text(it, R.id.device_address) == address(1) }.performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(DeviceEditActivity::class.java.name, edit.component!!.className)
        assertEquals(address(1), edit.getStringExtra(DeviceEditActivity.EXTRA_ADDRESS))
    }

    @Test
    fun drawerItemsRunAndCloseTheDrawer() {
        val drawer = fragment.requireView().requireViewById<DrawerLayout>(R.id.drawer_layout)
        fun tap(title: Int) {
            // The list's up arrow opens the drawer.
            activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
            // computeScroll steps the drawer's opening slide, which would otherwise wait for
            // frames.
            waitFor { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
            val found = ArrayList<View>()
            fragment.requireView().requireViewById<View>(R.id.navigation_view)
                .findViewsWithText(found, activity.getString(title), View.FIND_VIEWS_WITH_TEXT)
            // Several views can carry the title text; the first TextView among them is the one
            // clicked.
            found.first { it is TextView }.performClick()
            // computeScroll stands for the frames that run the closing slide.
            waitFor { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
        }
        // Dialogs may be added to the fragment's own child manager or to its parent's, so both are
        // searched.
        fun shown(type: Class<*>) = (fragment.childFragmentManager.fragments + fragment.parentFragmentManager.fragments)
            .any { type.isInstance(it) }

        tap(R.string.device_add)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        insert(device(address(0), false))
        waitFor { mainRows().size == 1 }
        // on is raised before the refresh so the device answers as powered on.
        on = true
        tap(R.string.drawer_refresh)
        waitFor { text(mainRows()[0], R.id.device_online) == "Online" && text(mainRows()[0], R.id.device_power) == "Power on" }

        tap(R.string.device_manage)
        assertTrue(shown(ManageDevicesFragment::class.java))
        tap(R.string.drawer_settings)
        assertTrue(shown(SettingsFragment::class.java))

        // Each link item is tapped in turn, and the data of its started intent is collected for
        // the checks below.
        val urls = listOf(R.string.drawer_help, R.string.drawer_sponsor, R.string.drawer_setup_guide, R.string.drawer_install_manual)
            .map { title ->
                tap(title)
                val intent = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, intent.action)
                intent.dataString!!
            }
        assertTrue(urls.all { it.startsWith("https://") })
        assertEquals(4, urls.toSet().size)
    }
}
