/*
 * Passes every device read and write straight to DeviceSource, and visibleDevices picks one of two
 * sorted queries by its flag. allDevicesOnce returns the first list that the allDevices flow
 * emits. It drives the suspension by hand through process, which keeps its progress in a
 * continuation's label and result. A resumed call therefore skips the read and only unpacks the
 * stored list.
 */
package app.device.persistence

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import model.Device
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The app's repository over the Device table. */
class DeviceRepository(val deviceSource: DeviceSource) {
    /** Every device, hidden ones too (Manage devices). */
    val allDevices: Flow<List<Device>> = deviceSource.allDevices()

    /** The devices that are not hidden; offline ones after the online ones when [offlineLast]. */
    fun visibleDevices(offlineLast: Boolean): Flow<List<Device>> =
        if (offlineLast) deviceSource.visibleDevicesOfflineLast() else deviceSource.visibleDevices()

    /**
     * These four calls only delegate; DeviceSource moves each one onto the IO dispatcher, so
     * callers may use them from the main thread.
     */
    suspend fun findDeviceByAddress(address: String): Device? = deviceSource.findDeviceByAddress(address)
    suspend fun insert(device: Device): Unit = deviceSource.insert(device)
    suspend fun update(device: Device): Unit = deviceSource.update(device)
    suspend fun delete(device: Device): Unit = deviceSource.delete(device)

    /** All stored devices, read once (through process). */
    @Suppress("UNCHECKED_CAST")
    suspend fun allDevicesOnce(): List<Device> =
        suspendCoroutineUninterceptedOrReturn<Any?> { process(null, null, it) } as List<Device>

    /**
     * Reads the device list once, as a suspend function compiles: label 0 starts the read, and
     * DeviceRepositoryContinuation comes back with the top bit of label set and the list in result.
     */
    fun process(a: Any?, b: Any?, c: Continuation<Any?>): Any? {
        // Infix and binds tighter than !=, so this tests the top bit alone. A resumed continuation
        // with label Int.MIN_VALUE + 1 has it cleared to 1 and is reused; any other continuation
        // is wrapped in a fresh one starting at label 0.
        val cont = if (c is DeviceRepositoryContinuation && c.label and Int.MIN_VALUE != 0) {
            c.apply { label -= Int.MIN_VALUE }
        } else {
            DeviceRepositoryContinuation(this, c)
        }
        // Label 0 means nothing has run yet; setting label 1 before starting the read makes a
        // later resumption skip this block.
        if (cont.label == 0) {
            cont.savedRepository = this
            cont.label = 1
            // The continuation is passed as the completion, so if the read suspends, its result is
            // delivered back through it rather than returned here.
            val list = suspend { allDevices.first() }.startCoroutineUninterceptedOrReturn(cont)
            // A suspended read hands COROUTINE_SUSPENDED up to the caller unchanged; the list
            // arrives later through cont.
            if (list === COROUTINE_SUSPENDED) return list
            cont.result = list
        }
        // result holds a Result's raw value: getOrThrow throws the exception of a failed read.
        cont.savedList = Result.success(cont.result).getOrThrow() as List<*>
        // Returns the list that was just cast, so the caller gets a List of devices either on the
        // spot or on resumption.
        return cont.savedList
    }
}
