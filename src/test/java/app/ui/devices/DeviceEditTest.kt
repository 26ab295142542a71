/*
 * Drives DeviceEditActivity under the real DevicesApplication. Each test stores a device at a
 * fixed address, opens the screen for it through EXTRA_ADDRESS and acts on the views or the menu.
 * It then polls the shared repository until the background write appears. Save must persist the
 * custom name, hidden flag and branch, and removal goes through a confirm dialog.
 */
package app.ui.devices

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import ca.evratec.wlednativeandroid.DevicesApplication
import ca.svickery.shlandriod.R
import kotlinx.coroutines.runBlocking
import model.Branch
import model.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = DevicesApplication::class)
class DeviceEditTest {
    private val address = "127.0.0.1:8001"
    private val repository get() = (RuntimeEnvironment.getApplication() as DevicesApplication).deviceRepository

    private fun open(name: String, isCustomName: Boolean): ActivityController<DeviceEditActivity> {
        runBlocking { repository.insert(Device(address, name, isCustomName, false, "", 0, 0, false, false, false, "", 0, 0, 0, false, "", "", "", "", Branch.UNKNOWN, "", "")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceEditActivity::class.java)
            .putExtra(DeviceEditActivity.EXTRA_ADDRESS, address)
        // setup runs create, start and resume. Waiting for the title to become the stored name
        // shows the device has loaded before the test touches the form.
        return Robolectric.buildActivity(DeviceEditActivity::class.java, intent).setup().also { c -> until { c.get().title == name } }
    }

    /** Runs the main looper until [done] holds (the device's work runs off the main thread), at most 5 s. */
    private fun until(done: () -> Boolean) {
        // 100 rounds of 50 ms give about 5 s. On timeout the loop returns quietly, and the
        // caller's assertion reports the failure.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun stored() = runBlocking { repository.findDeviceByAddress(address) }

    @Test
    fun saveStoresCustomNameHiddenAndBranchEvenAsTheScreenCloses() {
        val controller = open("Lamp", false)
        val activity = controller.get()
        activity.requireViewById<EditText>(R.id.edit_custom_name).setText("Kitchen")
        activity.requireViewById<CheckBox>(R.id.check_hidden).isChecked = true
        activity.requireViewById<RadioGroup>(R.id.radio_branch).check(R.id.radio_branch_beta)
        shadowOf(activity).clickMenuItem(R.id.action_device_save)
        // Saving closes the screen at once. Destroying the activity next checks that the write
        // still completes after it is gone.
        assertEquals(true, activity.isFinishing)
        controller.pause().stop().destroy()
        until { stored()!!.name == "Kitchen" }
        val saved = stored()!!
        assertEquals(listOf("Kitchen", true, true, Branch.BETA), listOf(saved.name, saved.isCustomName, saved.isHidden, saved.branch))
    }

    @Test
    fun emptyCustomNameKeepsTheDeviceOwnName() {
        val activity = open("Lamp", false).get()
        activity.requireViewById<RadioGroup>(R.id.radio_branch).check(R.id.radio_branch_stable)
        shadowOf(activity).clickMenuItem(R.id.action_device_save)
        // The name does not change in this test, so the wait keys on the branch instead.
        until { stored()!!.branch == Branch.STABLE }
        val saved = stored()!!
        // An empty custom-name field leaves the stored name as Lamp and isCustomName as false.
        assertEquals(listOf("Lamp", false, false, Branch.STABLE), listOf(saved.name, saved.isCustomName, saved.isHidden, saved.branch))
    }

    @Test
    fun removeOnceConfirmedDeletesTheDevice() {
        val activity = open("Lamp", false).get()
        activity.requireViewById<android.view.View>(R.id.button_remove).performClick()
        // The remove button only asks for confirmation; deletion waits for the dialog's positive
        // button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { stored() == null }
        assertNull(stored())
    }
}
