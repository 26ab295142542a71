/*
 * Migrates devices from V0 to V1 storage unless the stored migrated flag is already set, reading
 * preferences once through first() rather than watching them.
 */
package app.init

import android.util.Log

import ca.evratec.wlednativeandroid.DevicesApplication
import ca.evratec.wlednativeandroid.MainActivity

import kotlinx.coroutines.flow.first

import migration.DevicesMigration

import repository.MigratedFlagUpdate

suspend fun migrationCoroutine(activity: MainActivity) {
    val app = activity.application as DevicesApplication
    val preferences = app.userPreferencesRepository
    if (preferences.preferencesFlow.first().hasMigratedSharedPref) {
        return
    }

    Log.i(MainActivity.TAG, "Starting devices migration from V0 to V1")
    val devicesV0toV1 = DevicesMigration(activity.applicationContext, app.deviceRepository)
    devicesV0toV1.migrate()
    Log.d("UserPreferencesRepo", "updateHasMigratedSharedPref")
    // Runs only after migrate() returns, so if migration throws, no preference update is written
    // and the check above repeats on the next call.
    preferences.dataStore.updateData(MigratedFlagUpdate(true, null))
    Log.i(MainActivity.TAG, "Migration done.")
}
