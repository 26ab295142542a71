package app.requests

import android.util.Log
import app.device.persistence.DeviceRepository
import ca.evratec.wlednativeandroid.model.wledapi.DeviceStateInfo
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Device
import okhttp3.OkHttpClient
import okhttp3.Request

/** The devices waiting to be asked for their state; drained one at a time on the main thread. */
class RequestQueue(private val repository: DeviceRepository) {
    /**
     * Devices wait here in arrival order; a device added twice is polled twice.
     */
    val pending = ArrayDeque<Device>()
    private val scope = MainScope()
    private var draining: Job? = null

    fun addRequest(device: Device) {
        pending.addLast(device)
        // A null job and a finished job both fail isActive == true, so a new drain starts only
        // when none is running.
        if (draining?.isActive != true) draining = scope.launch { startDraining() }
    }

    /** Asks the head device for its state and stores the answer, or stores the device offline. */
    suspend fun process(): Boolean {
        // removeFirst throws NoSuchElementException on an empty queue, so callers must only call
        // process while pending holds a device.
        val device = pending.removeFirst()
        // The network call leaves the main thread, and update then moves the write onto IO itself
        // inside DeviceSource.
        repository.update(withContext(Dispatchers.IO) { requestState(device) })
        return true
    }

    private fun requestState(device: Device): Device = try {
        val request = Request.Builder().url("http://${device.address}/json").build()
        // A null parse result fails the !!, and that exception lands in the catch below like any
        // network error.
        val reply = adapter.fromJson(client.newCall(request).execute().use { it.body.string() })!!
        val info = reply.info
        val wifi = info.wifi
        // A custom name wins over the reported one; a missing mac, bssid, version, brand or
        // product keeps the stored value, and missing rssi, signal or channel become 0. isOnline
        // is true and isRefreshing false, while color, ethernet, platform, update tags and branch
        // are kept.
        Device(
            device.address, if (device.isCustomName) device.name else info.name, device.isCustomName, device.isHidden,
            info.mac ?: device.macAddress, reply.state.brightness, device.color, reply.state.isOn, true, false,
            wifi.bssid ?: device.networkBssid, wifi.rssi ?: 0, wifi.signal ?: 0, wifi.channel ?: 0, device.isEthernet, device.platformName,
            info.version ?: device.version, device.newUpdateVersionTagAvailable, device.skipUpdateTag, device.branch,
            info.brand ?: device.brand, info.product ?: device.productName
        )
    } catch (e: Exception) {
        // The mask works out to 0x3FFCFF, so only arguments 8 and 9, the two false values after
        // isPoweredOn, replace stored fields.
        Log.w("RequestsManager", "No state from ${device.address}", e)
        // Every field is kept (bits 0-21) but isOnline and isRefreshing (bits 8 and 9).
        Device.copyWith(
            device, null, null, false, false, null, 0, 0, false, false, false, 0, false,
            null, null, null, null, null, null, null, 0x3FFFFF and 0x300.inv()
        )
    }

    companion object {
        /**
         * One HTTP client and one parsed-state adapter are shared by every queue instance.
         */
        private val client = OkHttpClient()
        private val adapter = Moshi.Builder().build().adapter(DeviceStateInfo::class.java)
    }
}
