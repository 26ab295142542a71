package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device.persistence.DeviceRepository
import repository.UserPreferencesRepository

// SKELETON (lead): owner issue 7 fills in create().
class DeviceViewModelFactory(
    private val repository: DeviceRepository,
    private val preferences: UserPreferencesRepository,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TODO()
}
