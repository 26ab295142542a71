package viewmodel

import androidx.lifecycle.ViewModel
import app.device.persistence.DeviceRepository

/** The edit screen's view model: its scope runs the removal of a device. */
class DeviceEditViewModel(val repository: DeviceRepository) : ViewModel()
