/*
 * Copies each entry of the old preferences file into the repository as a new Device, one insert
 * per entry, in whatever order the map yields them.
 */
package migration

import android.content.Context
import app.device.persistence.DeviceRepository
import model.Branch
import model.Device
import org.json.JSONObject

/**
 * Moves the devices stored the old way (V0: SharedPreferences file "devices", one key per address
 * holding a JSON object with name, isCustomName and isHidden) into the Device table (V1).
 */
class DevicesMigration(private val context: Context, private val repository: DeviceRepository) {
    suspend fun migrate() {
        for ((address, value) in context.getSharedPreferences("devices", Context.MODE_PRIVATE).all) {
            // Each value is parsed as a JSON object string; a missing name falls back to the
            // address, and a missing isCustomName or isHidden reads as false.
            val old = JSONObject(value as String)
            repository.insert(
                Device(
                    address, old.optString("name", address), old.optBoolean("isCustomName"), old.optBoolean("isHidden"),
                    "", 0, 0, false, false, false, "", 0, 0, 0, false, "", "", "", "", Branch.UNKNOWN, "", ""
                )
            )
        }
    }
}
