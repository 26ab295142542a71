package app.device.persistence

import kotlinx.coroutines.flow.Flow
import model.Device
import kotlin.coroutines.Continuation

// SKELETON (lead): owner issue 4 fills in the bodies; the signatures are the contract other parts use.
class DeviceRepository(val deviceSource: DeviceSource) {
    /** Every device, hidden ones too (Manage devices). */
    val allDevices: Flow<List<Device>> get() = TODO()

    /** The devices that are not hidden; offline ones after the online ones when [offlineLast]. */
    fun visibleDevices(offlineLast: Boolean): Flow<List<Device>> = TODO()

    suspend fun findDeviceByAddress(address: String): Device? = TODO()
    suspend fun insert(device: Device): Unit = TODO()
    suspend fun update(device: Device): Unit = TODO()
    suspend fun delete(device: Device): Unit = TODO()

    /** All stored devices, read once (through process). */
    suspend fun allDevicesOnce(): List<Device> = TODO()

    fun process(a: Any?, b: Any?, c: Continuation<Any?>): Any? = TODO()
}
