/*
 * Supplies view models to ViewModelProvider. Each create call builds a new DeviceEditViewModel
 * around the injected DeviceRepository and returns it cast to the requested type T.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device.persistence.DeviceRepository
import repository.UserPreferencesRepository

/** Builds the app's view models: the edit screen's DeviceEditViewModel. */
class DeviceViewModelFactory(
    private val repository: DeviceRepository,
    private val preferences: UserPreferencesRepository,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DeviceEditViewModel(repository) as T
}
