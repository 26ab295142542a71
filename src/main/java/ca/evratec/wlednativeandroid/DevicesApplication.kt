/*
 * Builds the app's shared objects on first use and keeps one of each for the process. These are
 * the repository over the devices database, the preferences DataStore file under filesDir, the
 * view-model factory over both, and the request queue over that same repository.
 */
package ca.evratec.wlednativeandroid

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.device.persistence.DeviceRepository
import app.device.persistence.DeviceSource
import app.device.persistence.DevicesDatabase
import app.requests.RequestQueue
import repository.UserPreferencesRepository
import viewmodel.DeviceViewModelFactory

/** The application: owns the device database, the one preferences DataStore, the view-model factory and the request queue. */
class DevicesApplication : Application() {
    val deviceRepository by lazy { DeviceRepository(DeviceSource(DevicesDatabase(this))) }
    val userPreferencesRepository by lazy {
        // DataStore allows only one active instance per file in a process, so the single instance
        // lives here.
        UserPreferencesRepository(PreferenceDataStoreFactory.create {
            filesDir.resolve("datastore/user_preferences.preferences_pb")
        })
    }
    val viewModelFactory by lazy { DeviceViewModelFactory(deviceRepository, userPreferencesRepository) }
    /**
     * The queue shares deviceRepository, so its updates reach the same source that the screens
     * observe.
     */
    val requestQueue by lazy { RequestQueue(deviceRepository) }
}
