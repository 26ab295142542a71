/*
 * Supplies a view-model factory from the activity's DevicesApplication: kind 0 builds a new
 * DeviceViewModelFactory from its two repositories, and any other kind returns the application's
 * shared viewModelFactory.
 */
package app.init

import ca.evratec.wlednativeandroid.DevicesApplication
import ca.evratec.wlednativeandroid.MainActivity

import viewmodel.DeviceViewModelFactory

class DependencyProvider(@JvmField val activity: MainActivity, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val app = activity.application as DevicesApplication
                DeviceViewModelFactory(app.deviceRepository, app.userPreferencesRepository)
            }

            else -> (activity.application as DevicesApplication).viewModelFactory
        }
    }
}
