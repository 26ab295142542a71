/*
 * Creates the schema of the version-1 devices.db file. onCreate makes the Device table keyed by
 * address and the Asset table keyed by assetId, with every column NOT NULL and booleans stored as
 * INTEGER.
 */
package app.device.persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import v1.RoomDatabase

/** The app database, one file holding the Device and Asset tables. */
class DevicesDatabase(context: Context) : RoomDatabase(context, "devices.db", 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // These column names must match the insert statement in DeviceSource, which binds these 22
        // columns by name and position.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, `isCustomName` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `macAddress` TEXT NOT NULL, `brightness` INTEGER NOT NULL, `color` INTEGER NOT NULL, `isPoweredOn` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `isRefreshing` INTEGER NOT NULL, `networkBssid` TEXT NOT NULL, `networkRssi` INTEGER NOT NULL, `networkSignal` INTEGER NOT NULL, `networkChannel` INTEGER NOT NULL, `isEthernet` INTEGER NOT NULL, `platformName` TEXT NOT NULL, `version` TEXT NOT NULL, `newUpdateVersionTagAvailable` TEXT NOT NULL, `skipUpdateTag` TEXT NOT NULL, `branch` TEXT NOT NULL, `brand` TEXT NOT NULL, `productName` TEXT NOT NULL, PRIMARY KEY(`address`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Asset` (`versionTagName` TEXT NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `downloadUrl` TEXT NOT NULL, `assetId` INTEGER NOT NULL, PRIMARY KEY(`assetId`))")
    }

    /**
     * Nothing runs on a version change, so existing tables keep their current columns.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
