/*
 * Runs SQL against the Device table on the IO dispatcher. Reads build a SqlQuery from SQL and
 * string arguments and hand it to a DeviceQueryTask whose kind (0 to 5) selects the result shape.
 * Observed queries re-run that same task whenever the writes counter changes. Insert, delete and
 * update go through DeviceWriteTask with modes 0, 1 and 2, and each finished write bumps the
 * counter, so every open flow reads the table again.
 */
package app.device.persistence

import a2.h_2
import app.ui.devices.HttpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Device
import storage.SqlQuery
import v1.l_2

/** The Device table's data-access object; observed queries run again after each write. */
class DeviceSource(db: DevicesDatabase) {
    /**
     * Both fields hold the same database object.
     */
    @JvmField val database: Any = db
    @JvmField val roomDatabase: Any = db
    @JvmField val converters: Any = HttpHelper(0)
    /**
     * INSERT OR REPLACE together with the address primary key means inserting a device whose
     * address is already stored overwrites that row instead of failing.
     */
    @JvmField val insertAdapter: Any = object : l_2(db, 0) {
        override fun o() = "INSERT OR REPLACE INTO `Device` (`address`,`name`,`isCustomName`,`isHidden`,`macAddress`,`brightness`,`color`,`isPoweredOn`,`isOnline`,`isRefreshing`,`networkBssid`,`networkRssi`,`networkSignal`,`networkChannel`,`isEthernet`,`platformName`,`version`,`newUpdateVersionTagAvailable`,`skipUpdateTag`,`branch`,`brand`,`productName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Binds the 22 columns in the order above: text as is, flags as 1 or 0, the branch by name.
        override fun z(statement: h_2, entity: Any) = with(entity as Device) {
            // Position i binds placeholder i + 1, so address goes to 1 and isHidden to 4; true
            // binds 1L. Any value that is neither a String nor a Boolean is cast to Int and
            // widened, so a value of another type would fail the cast.
            listOf(address, name, isCustomName, isHidden, macAddress, brightness, color, isPoweredOn, isOnline, isRefreshing, networkBssid, networkRssi, networkSignal, networkChannel, isEthernet, platformName, version, newUpdateVersionTagAvailable, skipUpdateTag, branch.name, brand, productName)
                .forEachIndexed { i, v ->
                    when (v) {
                        is String -> statement.u(i + 1, v)
                        is Boolean -> statement.w(i + 1, if (v) 1L else 0L)
                        else -> statement.w(i + 1, (v as Int).toLong())
                    }
                }
        }
    }
    @JvmField val deleteAdapter: Any = DeviceWriteAdapter(this, db, 0)
    @JvmField val updateAdapter: Any = DeviceWriteAdapter(this, db, 1)

    /** Counts writes; each new count makes the observed queries read again. */
    private val writes = MutableStateFlow(0)

    /**
     * The query is sized by the argument count and binds each argument as text at its 1-based
     * position; for findDeviceByAddress, the address fills the single ?.
     */
    private fun query(sql: String, vararg args: String) =
        SqlQuery.obtain(args.size, sql).apply { args.forEachIndexed { i, v -> bindString(i + 1, v) } }

    /**
     * Runs one query per call off the main thread and never re-runs after writes; the result is
     * cast to Device?, so only kinds that yield one device or null belong here.
     */
    private suspend fun readOnce(kind: Int, sql: String, arg: String) =
        withContext(Dispatchers.IO) { DeviceQueryTask(this@DeviceSource, query(sql, arg), kind).call() as Device? }

    @Suppress("UNCHECKED_CAST")
    private fun <T> observe(kind: Int, sql: String, vararg args: String): Flow<T> {
        val task = DeviceQueryTask(this, query(sql, *args), kind)
        return writes.map { task.call() as T }.flowOn(Dispatchers.IO)
    }

    suspend fun findDeviceByAddress(address: String) = readOnce(0, "SELECT * FROM `Device` WHERE `address` = ?", address)

    suspend fun findDeviceByMacAddress(macAddress: String) = readOnce(2, "SELECT * FROM `Device` WHERE `macAddress` = ?", macAddress)

    fun observeDeviceByAddress(address: String): Flow<Device?> = observe(1, "SELECT * FROM `Device` WHERE `address` = ?", address)

    fun allDevices(): Flow<List<Device>> = observe(3, "SELECT * FROM `Device` ORDER BY `name`")

    fun visibleDevices(): Flow<List<Device>> = observe(4, "SELECT * FROM `Device` WHERE `isHidden` = 0 ORDER BY `name`")

    /**
     * isOnline is stored as 1 or 0, so DESC puts online devices first, and each group is then
     * sorted by name.
     */
    fun visibleDevicesOfflineLast(): Flow<List<Device>> =
        observe(5, "SELECT * FROM `Device` WHERE `isHidden` = 0 ORDER BY `isOnline` DESC, `name`")

    suspend fun insert(device: Device) = write(device, 0)

    suspend fun delete(device: Device) = write(device, 1)

    suspend fun update(device: Device) = write(device, 2)

    /**
     * The counter rises only after the write task returns, so observers re-read a table that
     * already holds the change; if the task throws, the counter stays unchanged.
     */
    private suspend fun write(device: Device, mode: Int) {
        withContext(Dispatchers.IO) { DeviceWriteTask(this@DeviceSource, device, mode).call() }
        writes.update { it + 1 }
    }
}
