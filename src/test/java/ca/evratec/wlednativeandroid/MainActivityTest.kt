/*
 * Starts the app through its launcher entry and checks what MainActivity does on start. It covers
 * the one-time move of devices from the devices shared-preferences file into the table, applying
 * the stored theme and collection preferences, and refreshing every stored device over HTTP. This
 * work runs in the background, so checks poll with settle and assert that it returned true within
 * 5 s.
 */
package ca.evratec.wlednativeandroid

import android.app.UiModeManager
import android.content.Context
import app.device.persistence.ThemeMode
import app.init.migrationCoroutine
import ca.svickery.shlandriod.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import device.LightDevice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as DevicesApplication
    private fun devices() = runBlocking { app.deviceRepository.allDevicesOnce() }
    private fun migrated() = runBlocking { app.userPreferencesRepository.preferencesFlow.first().hasMigratedSharedPref }

    @Test
    fun freshInstallShowsTheEmptyList() {
        val activity = launch()
        assertTrue(activity is MainActivity)
        val empty = app.getString(R.string.device_list_empty)
        assertTrue(settle(5000) { migrated() })
        assertTrue(texts(activity.window.decorView).contains(empty))
    }

    @Test
    fun oldDevicesMoveIntoTheTableOnce() {
        app.getSharedPreferences("devices", Context.MODE_PRIVATE).edit()
            .putString("127.0.0.1:1", """{"name":"Porch","isCustomName":true}""").commit()
        val activity = launch() as MainActivity
        assertTrue(settle(5000) { devices().any { it.name == "Porch" && it.isCustomName } && migrated() })
        runBlocking { app.deviceRepository.delete(devices().single()) }
        // Running the migration again after deleting the moved device must not bring it back, so
        // the move happens only once.
        runBlocking { migrationCoroutine(activity) }
        assertEquals(emptyList<Any>(), devices())
    }

    @Test
    fun preferencesDriveThemeAndCollectionFlags() {
        launch()
        runBlocking {
            app.userPreferencesRepository.updateThemeMode(ThemeMode.DARK)
            app.userPreferencesRepository.updateSendCrashData(true)
            app.userPreferencesRepository.updateSendPerformanceData(true)
        }
        assertTrue(settle(5000) {
            FirebasePerformance.getInstance().isPerformanceCollectionEnabled && FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled
        })
        val uiMode = app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // ThemeMode.DARK is expected to set the application night mode to yes.
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiMode).applicationNightMode)
    }

    @Test
    fun refreshAsksEachDeviceAndStoresAnUnansweredOneOffline() {
        val kitchen = LightDevice.start(0, "Kitchen")
        val porch = LightDevice.start(0, "Porch")
        runBlocking {
            // Each device's port is read back through address.port to build the stored address.
            app.deviceRepository.insert(newDevice("127.0.0.1:${kitchen.address.port}"))
            app.deviceRepository.insert(newDevice("127.0.0.1:${porch.address.port}"))
        }
        // Automatic discovery is on by default, so the start refreshes.
        val activity = launch() as MainActivity
        // The devices start with their address as their name and offline. After the start refresh,
        // each must be online with the name it reported.
        assertTrue(settle(5000) { devices().all { it.isOnline } })
        assertEquals(setOf("Kitchen", "Porch"), devices().map { it.name }.toSet())
        assertTrue(devices().all { it.isPoweredOn && it.brightness == 128 && it.version == "0.14.0" && it.networkChannel == 6 })
        porch.stop(0)
        activity.refreshDevices()
        // With porch stopped, its request goes unanswered and it is stored offline, while kitchen
        // stays online.
        assertTrue(settle(5000) { devices().count { it.isOnline } == 1 })
        kitchen.stop(0)
    }
}
