/*
 * Exercises the device persistence stack against a real SQLite database under Robolectric, with
 * DevicesDatabase under DeviceSource under the DeviceRepository being tested. One test follows a
 * single row through insert, every lookup, update, re-insert and delete, while a collector records
 * each emission of allDevices. Another test checks list filtering and ordering. The last writes
 * Asset rows directly and checks that AssetQueryBuilder fills a tag-keyed map. Each test gets a
 * new database, which is closed afterwards.
 */
package app.device.persistence

import android.content.ContentValues
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import maps.IndexedMap
import model.Asset
import model.Branch
import model.Device
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class DeviceStorageTest {
    private val db = DevicesDatabase(RuntimeEnvironment.getApplication())
    private val repository = DeviceRepository(DeviceSource(db))

    @After
    fun close() = db.close()

    private fun device(address: String, name: String, hidden: Boolean = false, online: Boolean = true) = Device(
        address, name, true, hidden, "mac-$address", 128, 0xFF8800, true, online, false, "bssid", -60, 80, 6,
        false, "esp32", "0.14.0", "v0.15.0", "v0.14.1", Branch.BETA, "brand", "product")

    /**
     * Compares every public instance field by reflection and passes the field name as the failure
     * message, so a mismatch names the differing field; static fields are skipped.
     */
    private fun assertDevice(expected: Device, actual: Any?) =
        Device::class.java.fields.filter { !Modifier.isStatic(it.modifiers) }
            .forEach { assertEquals(it.name, it.get(expected), it.get(actual)) }

    @Test
    fun deviceIsStoredReadUpdatedAndDeleted() = runBlocking<Unit> { withTimeout(20_000) {
        // Unlimited capacity means the collector's send never suspends, so every emission is
        // queued in order and read back with one receive per write.
        val seen = Channel<List<Device>>(Channel.UNLIMITED)
        val watcher = launch { repository.allDevices.collect { seen.send(it) } }
        // Waiting for the first, empty emission makes sure the collector is live before the
        // insert, so the next receive belongs to that insert.
        assertEquals(0, seen.receive().size)

        val d = device("10.0.0.2", "Desk")
        repository.insert(d)
        assertDevice(d, seen.receive().single())
        assertDevice(d, repository.findDeviceByAddress(d.address))
        assertDevice(d, repository.deviceSource.findDeviceByMacAddress(d.macAddress))
        assertDevice(d, repository.deviceSource.observeDeviceByAddress(d.address).first())
        // With only one visible device, both the plain variant and the offline-last variant return
        // just that row.
        assertDevice(d, repository.visibleDevices(false).first().single())
        assertDevice(d, repository.visibleDevices(true).first().single())
        assertDevice(d, repository.allDevicesOnce().single())

        val changed = Device.copyWith(d, null, "Shelf", false, true, null, 0, 0, false, false, false, 0, false,
            null, null, null, null, Branch.STABLE, null, null, 3670001)
        repository.update(changed)
        assertDevice(changed, seen.receive().single())
        assertDevice(changed, repository.findDeviceByAddress(d.address))

        repository.insert(d)  // re-adding a stored address replaces the row
        assertDevice(d, seen.receive().single())

        repository.delete(d)
        assertEquals(0, seen.receive().size)
        assertNull(repository.findDeviceByAddress(d.address))
        // Cancelling is required because runBlocking waits for its launched children, and the
        // collector never completes on its own.
        watcher.cancel()
    } }

    @Test
    fun listsHideHiddenDevicesAndCanPutOfflineLast() = runBlocking {
        repository.insert(device("b", "Bravo"))
        repository.insert(device("a", "Alpha", online = false))
        repository.insert(device("c", "Charlie", hidden = true))
        // allDevices keeps hidden devices and orders them by name: Alpha, Bravo, Charlie.
        assertEquals(listOf("Alpha", "Bravo", "Charlie"), repository.allDevices.first().map { it.name })
        assertEquals(listOf("Alpha", "Bravo"), repository.visibleDevices(false).first().map { it.name })
        // With offline last, online Bravo comes before offline Alpha, even though Alpha sorts
        // first by name.
        assertEquals(listOf("Bravo", "Alpha"), repository.visibleDevices(true).first().map { it.name })
    }

    @Test
    fun loadAssetsFillsEachTagAcrossBatches() {
        val w = db.writableDatabase
        for (i in 0 until 1200) {
            w.insert("Asset", null, ContentValues().apply {
                put("versionTagName", "v$i"); put("name", "fw-$i.bin"); put("size", 1000L + i)
                put("downloadUrl", "https://example.invalid/$i"); put("assetId", i)
            })
        }
        // Only tags v0 to v1099 are requested, so the 100 extra stored rows must not land in any
        // list.
        val byTag = IndexedMap(1100)
        for (i in 0 until 1100) byTag.put("v$i", ArrayList<Asset>())
        AssetQueryBuilder().apply { type = db }.loadAssets(byTag)
        for (i in 0 until 1100) {
            val asset = (byTag.get("v$i") as List<*>).single() as Asset
            assertEquals(listOf("v$i", "fw-$i.bin", 1000L + i, "https://example.invalid/$i", i),
                listOf(asset.versionTagName, asset.name, asset.size, asset.downloadUrl, asset.assetId))
        }
    }
}
