/*
 * Shows SettingsFragment as a dialog over a plain FragmentActivity. It checks that the switches
 * and theme radios reflect the stored user preferences and that clicking them writes back.
 * Preferences are read and written asynchronously, so every check polls the main looper until the
 * screen or the stored value matches.
 */
package app.ui.devices

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.device.persistence.ThemeMode
import app.ui.binding.SettingsBindingBase
import ca.evratec.wlednativeandroid.DevicesApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.UserPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = DevicesApplication::class)
class SettingsFragmentTest {
    private val preferences get() = (RuntimeEnvironment.getApplication() as DevicesApplication).userPreferencesRepository
    /**
     * Each read takes the flow's current first value, so polling sees any write made since the
     * last call.
     */
    private val stored get() = runBlocking { preferences.preferencesFlow.first() }

    /** Runs the main looper until [done] holds (the preferences are read and written off the main thread), at most 5 s. */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Auto discovery, offline last, crash data, performance data, then the light, dark and auto radios. */
    private fun shown(b: SettingsBindingBase) = listOf(b.autoDiscoverySwitch.isChecked, b.offlineLastSwitch.isChecked,
        b.sendCrashDataSwitch.isChecked, b.sendPerformanceDataSwitch.isChecked,
        b.themeLightRadio.isChecked, b.themeDarkRadio.isChecked, b.themeAutoRadio.isChecked)

    private fun open(activity: FragmentActivity, expected: List<Boolean>): SettingsFragment {
        val dialog = SettingsFragment()
        dialog.showsDialog = true
        dialog.show(activity.supportFragmentManager, "device_manage")
        // The binding exists only once the view is created, and the controls change only after the
        // preferences load, so the test must wait for both.
        until { dialog.binding != null && shown(dialog.binding) == expected }
        assertEquals(expected, shown(dialog.binding))
        return dialog
    }

    @Test
    fun eachSwitchAndThemeIsStoredAndShownWhenReopened() {
        runBlocking {
            preferences.updateAutomaticDiscovery(false)
            preferences.updateShowOfflineDevicesLast(true)
            preferences.updateSendCrashData(true)
            preferences.updateThemeMode(ThemeMode.DARK)
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Discovery off, offline last on, crash data on and the dark theme give this pattern;
        // performance data was never set and shows false.
        val first = open(activity, listOf(false, true, true, false, false, true, false))
        first.binding.run {
            // performClick toggles each switch and selects the light radio, so all four switches
            // flip.
            listOf(autoDiscoverySwitch, offlineLastSwitch, sendCrashDataSwitch, sendPerformanceDataSwitch, themeLightRadio)
                .forEach { it.performClick() }
        }
        val expected = UserPreferences(false, ThemeMode.LIGHT, true, false, false, true)
        until { stored == expected }
        assertEquals(expected, stored)
        first.dismiss()

        // A new dialog shows the flipped values and Light, which proves it reads what was stored
        // rather than reusing the first dialog's state.
        val again = open(activity, listOf(true, false, false, true, true, false, false))
        again.binding.themeAutoRadio.performClick()
        // The auto radio is stored as ThemeMode.SYSTEM.
        until { stored.themeMode == ThemeMode.SYSTEM }
        assertEquals(ThemeMode.SYSTEM, stored.themeMode)
    }
}
