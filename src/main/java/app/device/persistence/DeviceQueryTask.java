/*
 * Runs one prepared device query against a database and turns the rows into Device objects, as a
 * Callable that can be handed to an executor. call picks by kind between reading one device and
 * reading every row into a list. Both paths look up 22 column positions by name, turn integer flag
 * columns into booleans and pass the branch text through HttpHelper.parseBranch. The task keeps
 * the source's database and the query across calls, and each run opens and closes its own cursor.
 * Who releases the query depends on kind: the run itself for kinds 0 and 2, finalize for kinds 1,
 * 3, 4 and 5.
 */
package app.device.persistence;

import android.database.Cursor;

import app.ui.devices.HttpHelper;
import model.Device;
import shared.DbUtil;
import storage.Database;
import storage.SqlQuery;
import support.CursorColumns;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DeviceQueryTask implements Callable<Object> {
    // Kinds 0-2 read a single device, kinds 3 and above read a list of devices.
    public final int kind;
    /**
     * Only its database field is used, and it is cast to Database on each run.
     */
    public final DeviceSource source;
    /**
     * The prepared query this task runs. Whether it is released right after a run or later in
     * finalize depends on kind.
     */
    public final SqlQuery query;

    /**
     * Only stores the values. Nothing touches the database until call.
     */
    public DeviceQueryTask(DeviceSource source, SqlQuery query, int kind) {
        this.kind = kind;
        this.source = source;
        this.query = query;
    }

    /**
     * Returns a Device built from the first row only, or null when the result is empty, and
     * ignores any extra rows. call reaches it for kinds 0, 1 and 2. The three branches differ only
     * in whether the query is released on the way out.
     */
    public final Device queryDevice() {
        switch (this.kind) {
            case 0: {
                // The cursor is opened before the try, so if the query call itself fails, finally
                // has no cursor to close.
                Cursor cursor = DbUtil.query((Database) this.source.database, this.query, false);
                try {
                    // Column positions are resolved by name, so the SELECT may list its columns in
                    // any order as long as all 22 names are present.
                    int addressIndex = CursorColumns.requireIndex(cursor, "address");
                    int nameIndex = CursorColumns.requireIndex(cursor, "name");
                    int customNameIndex = CursorColumns.requireIndex(cursor, "isCustomName");
                    int hiddenIndex = CursorColumns.requireIndex(cursor, "isHidden");
                    int macAddressIndex = CursorColumns.requireIndex(cursor, "macAddress");
                    int brightnessIndex = CursorColumns.requireIndex(cursor, "brightness");
                    int colorIndex = CursorColumns.requireIndex(cursor, "color");
                    int poweredOnIndex = CursorColumns.requireIndex(cursor, "isPoweredOn");
                    int onlineIndex = CursorColumns.requireIndex(cursor, "isOnline");
                    int refreshingIndex = CursorColumns.requireIndex(cursor, "isRefreshing");
                    int bssidIndex = CursorColumns.requireIndex(cursor, "networkBssid");
                    int rssiIndex = CursorColumns.requireIndex(cursor, "networkRssi");
                    int signalIndex = CursorColumns.requireIndex(cursor, "networkSignal");
                    int channelIndex = CursorColumns.requireIndex(cursor, "networkChannel");
                    int ethernetIndex = CursorColumns.requireIndex(cursor, "isEthernet");
                    int platformNameIndex = CursorColumns.requireIndex(cursor, "platformName");
                    int versionIndex = CursorColumns.requireIndex(cursor, "version");
                    int updateTagIndex = CursorColumns.requireIndex(cursor, "newUpdateVersionTagAvailable");
                    int skipTagIndex = CursorColumns.requireIndex(cursor, "skipUpdateTag");
                    int branchIndex = CursorColumns.requireIndex(cursor, "branch");
                    int brandIndex = CursorColumns.requireIndex(cursor, "brand");
                    int productNameIndex = CursorColumns.requireIndex(cursor, "productName");
                    Device device = null;
                    // moveToFirst returns false on an empty result, which leaves device null.
                    if (cursor.moveToFirst()) {
                        // Flags are stored as integers, and any nonzero value reads as true. The
                        // branch is stored as text and converted by HttpHelper.parseBranch.
                        device = new Device(cursor.getString(addressIndex), cursor.getString(nameIndex), cursor.getInt(customNameIndex) != 0, cursor.getInt(hiddenIndex) != 0, cursor.getString(macAddressIndex), cursor.getInt(brightnessIndex), cursor.getInt(colorIndex), cursor.getInt(poweredOnIndex) != 0, cursor.getInt(onlineIndex) != 0, cursor.getInt(refreshingIndex) != 0, cursor.getString(bssidIndex), cursor.getInt(rssiIndex), cursor.getInt(signalIndex), cursor.getInt(channelIndex), cursor.getInt(ethernetIndex) != 0, cursor.getString(platformNameIndex), cursor.getString(versionIndex), cursor.getString(updateTagIndex), cursor.getString(skipTagIndex), HttpHelper.parseBranch(cursor.getString(branchIndex)), cursor.getString(brandIndex), cursor.getString(productNameIndex));
                    }
                    // Returning inside try still runs finally, so the cursor is closed and the
                    // query released before the caller gets the device.
                    return device;
                } finally {
                    // Closes the cursor before releasing the query. Because the release happens
                    // here, finalize does nothing for kind 0.
                    cursor.close();
                    this.query.release();
                }
            }
            // Same mapping as kind 0, but the query is not released here. finalize releases it for
            // kind 1.
            case 1: {
                Cursor cursor = DbUtil.query((Database) this.source.database, this.query, false);
                try {
                    // The lookups repeat in every branch, so a renamed column must be changed in
                    // all six branches of this class.
                    int addressIndex = CursorColumns.requireIndex(cursor, "address");
                    int nameIndex = CursorColumns.requireIndex(cursor, "name");
                    int customNameIndex = CursorColumns.requireIndex(cursor, "isCustomName");
                    int hiddenIndex = CursorColumns.requireIndex(cursor, "isHidden");
                    int macAddressIndex = CursorColumns.requireIndex(cursor, "macAddress");
                    int brightnessIndex = CursorColumns.requireIndex(cursor, "brightness");
                    int colorIndex = CursorColumns.requireIndex(cursor, "color");
                    int poweredOnIndex = CursorColumns.requireIndex(cursor, "isPoweredOn");
                    int onlineIndex = CursorColumns.requireIndex(cursor, "isOnline");
                    int refreshingIndex = CursorColumns.requireIndex(cursor, "isRefreshing");
                    int bssidIndex = CursorColumns.requireIndex(cursor, "networkBssid");
                    int rssiIndex = CursorColumns.requireIndex(cursor, "networkRssi");
                    int signalIndex = CursorColumns.requireIndex(cursor, "networkSignal");
                    int channelIndex = CursorColumns.requireIndex(cursor, "networkChannel");
                    int ethernetIndex = CursorColumns.requireIndex(cursor, "isEthernet");
                    int platformNameIndex = CursorColumns.requireIndex(cursor, "platformName");
                    int versionIndex = CursorColumns.requireIndex(cursor, "version");
                    int updateTagIndex = CursorColumns.requireIndex(cursor, "newUpdateVersionTagAvailable");
                    int skipTagIndex = CursorColumns.requireIndex(cursor, "skipUpdateTag");
                    int branchIndex = CursorColumns.requireIndex(cursor, "branch");
                    int brandIndex = CursorColumns.requireIndex(cursor, "brand");
                    int productNameIndex = CursorColumns.requireIndex(cursor, "productName");
                    Device device = null;
                    if (cursor.moveToFirst()) {
                        // The argument order must stay in step with the Device constructor's
                        // parameter order. Swapping two String or two int arguments still compiles
                        // but fills the wrong fields.
                        device = new Device(cursor.getString(addressIndex), cursor.getString(nameIndex), cursor.getInt(customNameIndex) != 0, cursor.getInt(hiddenIndex) != 0, cursor.getString(macAddressIndex), cursor.getInt(brightnessIndex), cursor.getInt(colorIndex), cursor.getInt(poweredOnIndex) != 0, cursor.getInt(onlineIndex) != 0, cursor.getInt(refreshingIndex) != 0, cursor.getString(bssidIndex), cursor.getInt(rssiIndex), cursor.getInt(signalIndex), cursor.getInt(channelIndex), cursor.getInt(ethernetIndex) != 0, cursor.getString(platformNameIndex), cursor.getString(versionIndex), cursor.getString(updateTagIndex), cursor.getString(skipTagIndex), HttpHelper.parseBranch(cursor.getString(branchIndex)), cursor.getString(brandIndex), cursor.getString(productNameIndex));
                    }
                    // For kind 1 the caller gets the device with the cursor closed and the query
                    // still held.
                    return device;
                } finally {
                    cursor.close();
                }
            }
            // Kind 2 comes here from call. It reads like kind 0 and also releases the query in
            // finally.
            default: {
                Cursor cursor = DbUtil.query((Database) this.source.database, this.query, false);
                try {
                    int addressIndex = CursorColumns.requireIndex(cursor, "address");
                    int nameIndex = CursorColumns.requireIndex(cursor, "name");
                    int customNameIndex = CursorColumns.requireIndex(cursor, "isCustomName");
                    int hiddenIndex = CursorColumns.requireIndex(cursor, "isHidden");
                    int macAddressIndex = CursorColumns.requireIndex(cursor, "macAddress");
                    int brightnessIndex = CursorColumns.requireIndex(cursor, "brightness");
                    int colorIndex = CursorColumns.requireIndex(cursor, "color");
                    int poweredOnIndex = CursorColumns.requireIndex(cursor, "isPoweredOn");
                    int onlineIndex = CursorColumns.requireIndex(cursor, "isOnline");
                    int refreshingIndex = CursorColumns.requireIndex(cursor, "isRefreshing");
                    int bssidIndex = CursorColumns.requireIndex(cursor, "networkBssid");
                    int rssiIndex = CursorColumns.requireIndex(cursor, "networkRssi");
                    int signalIndex = CursorColumns.requireIndex(cursor, "networkSignal");
                    int channelIndex = CursorColumns.requireIndex(cursor, "networkChannel");
                    int ethernetIndex = CursorColumns.requireIndex(cursor, "isEthernet");
                    int platformNameIndex = CursorColumns.requireIndex(cursor, "platformName");
                    int versionIndex = CursorColumns.requireIndex(cursor, "version");
                    int updateTagIndex = CursorColumns.requireIndex(cursor, "newUpdateVersionTagAvailable");
                    int skipTagIndex = CursorColumns.requireIndex(cursor, "skipUpdateTag");
                    int branchIndex = CursorColumns.requireIndex(cursor, "branch");
                    int brandIndex = CursorColumns.requireIndex(cursor, "brand");
                    int productNameIndex = CursorColumns.requireIndex(cursor, "productName");
                    Device device = null;
                    if (cursor.moveToFirst()) {
                        // networkRssi, networkSignal and networkChannel pass through as raw ints.
                        // Only the flag columns go through the != 0 test.
                        device = new Device(cursor.getString(addressIndex), cursor.getString(nameIndex), cursor.getInt(customNameIndex) != 0, cursor.getInt(hiddenIndex) != 0, cursor.getString(macAddressIndex), cursor.getInt(brightnessIndex), cursor.getInt(colorIndex), cursor.getInt(poweredOnIndex) != 0, cursor.getInt(onlineIndex) != 0, cursor.getInt(refreshingIndex) != 0, cursor.getString(bssidIndex), cursor.getInt(rssiIndex), cursor.getInt(signalIndex), cursor.getInt(channelIndex), cursor.getInt(ethernetIndex) != 0, cursor.getString(platformNameIndex), cursor.getString(versionIndex), cursor.getString(updateTagIndex), cursor.getString(skipTagIndex), HttpHelper.parseBranch(cursor.getString(branchIndex)), cursor.getString(brandIndex), cursor.getString(productNameIndex));
                    }
                    return device;
                } finally {
                    cursor.close();
                    // Runs after the close above. If close throws, this release is skipped.
                    this.query.release();
                }
            }
        }
    }

    /**
     * Returns every row as a Device in cursor order. An empty result gives an empty list, not
     * null. call routes kind 3, kind 4 and every other kind above 2 here. No branch releases the
     * query; for kinds 3 to 5, finalize does.
     */
    public final ArrayList queryDevices() {
        switch (this.kind) {
            case 3: {
                Cursor cursor = DbUtil.query((Database) this.source.database, this.query, false);
                try {
                    // Indexes are resolved once before the loop and reused for every row.
                    int addressIndex = CursorColumns.requireIndex(cursor, "address");
                    int nameIndex = CursorColumns.requireIndex(cursor, "name");
                    int customNameIndex = CursorColumns.requireIndex(cursor, "isCustomName");
                    int hiddenIndex = CursorColumns.requireIndex(cursor, "isHidden");
                    int macAddressIndex = CursorColumns.requireIndex(cursor, "macAddress");
                    int brightnessIndex = CursorColumns.requireIndex(cursor, "brightness");
                    int colorIndex = CursorColumns.requireIndex(cursor, "color");
                    int poweredOnIndex = CursorColumns.requireIndex(cursor, "isPoweredOn");
                    int onlineIndex = CursorColumns.requireIndex(cursor, "isOnline");
                    int refreshingIndex = CursorColumns.requireIndex(cursor, "isRefreshing");
                    int bssidIndex = CursorColumns.requireIndex(cursor, "networkBssid");
                    int rssiIndex = CursorColumns.requireIndex(cursor, "networkRssi");
                    int signalIndex = CursorColumns.requireIndex(cursor, "networkSignal");
                    int channelIndex = CursorColumns.requireIndex(cursor, "networkChannel");
                    int ethernetIndex = CursorColumns.requireIndex(cursor, "isEthernet");
                    int platformNameIndex = CursorColumns.requireIndex(cursor, "platformName");
                    int versionIndex = CursorColumns.requireIndex(cursor, "version");
                    int updateTagIndex = CursorColumns.requireIndex(cursor, "newUpdateVersionTagAvailable");
                    int skipTagIndex = CursorColumns.requireIndex(cursor, "skipUpdateTag");
                    int branchIndex = CursorColumns.requireIndex(cursor, "branch");
                    int brandIndex = CursorColumns.requireIndex(cursor, "brand");
                    int productNameIndex = CursorColumns.requireIndex(cursor, "productName");
                    // getCount sizes the list up front, so adding rows does not regrow it.
                    ArrayList devices = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits every row,
                    // starting with the first.
                    while (cursor.moveToNext()) {
                        String address = cursor.getString(addressIndex);
                        String name = cursor.getString(nameIndex);
                        // Setting hidden through an if gives the same value as the != 0 test used
                        // for the other flags.
                        boolean hidden = false;
                        boolean customName = cursor.getInt(customNameIndex) != 0;
                        if (cursor.getInt(hiddenIndex) != 0) {
                            hidden = true;
                        }
                        // Values come from the same row as in kind 4, so both kinds build equal
                        // Device objects for the same data.
                        devices.add(new Device(address, name, customName, hidden, cursor.getString(macAddressIndex), cursor.getInt(brightnessIndex), cursor.getInt(colorIndex), cursor.getInt(poweredOnIndex) != 0, cursor.getInt(onlineIndex) != 0, cursor.getInt(refreshingIndex) != 0, cursor.getString(bssidIndex), cursor.getInt(rssiIndex), cursor.getInt(signalIndex), cursor.getInt(channelIndex), cursor.getInt(ethernetIndex) != 0, cursor.getString(platformNameIndex), cursor.getString(versionIndex), cursor.getString(updateTagIndex), cursor.getString(skipTagIndex), HttpHelper.parseBranch(cursor.getString(branchIndex)), cursor.getString(brandIndex), cursor.getString(productNameIndex)));
                    }
                    return devices;
                } finally {
                    cursor.close();
                }
            }
            // Same result as kind 3. Reading values into named locals first changes neither their
            // order nor their content.
            case 4: {
                Cursor cursor = DbUtil.query((Database) this.source.database, this.query, false);
                try {
                    int addressIndex = CursorColumns.requireIndex(cursor, "address");
                    int nameIndex = CursorColumns.requireIndex(cursor, "name");
                    int customNameIndex = CursorColumns.requireIndex(cursor, "isCustomName");
                    int hiddenIndex = CursorColumns.requireIndex(cursor, "isHidden");
                    int macAddressIndex = CursorColumns.requireIndex(cursor, "macAddress");
                    int brightnessIndex = CursorColumns.requireIndex(cursor, "brightness");
                    int colorIndex = CursorColumns.requireIndex(cursor, "color");
                    int poweredOnIndex = CursorColumns.requireIndex(cursor, "isPoweredOn");
                    int onlineIndex = CursorColumns.requireIndex(cursor, "isOnline");
                    int refreshingIndex = CursorColumns.requireIndex(cursor, "isRefreshing");
                    int bssidIndex = CursorColumns.requireIndex(cursor, "networkBssid");
                    int rssiIndex = CursorColumns.requireIndex(cursor, "networkRssi");
                    int signalIndex = CursorColumns.requireIndex(cursor, "networkSignal");
                    int channelIndex = CursorColumns.requireIndex(cursor, "networkChannel");
                    int ethernetIndex = CursorColumns.requireIndex(cursor, "isEthernet");
                    int platformNameIndex = CursorColumns.requireIndex(cursor, "platformName");
                    int versionIndex = CursorColumns.requireIndex(cursor, "version");
                    int updateTagIndex = CursorColumns.requireIndex(cursor, "newUpdateVersionTagAvailable");
                    int skipTagIndex = CursorColumns.requireIndex(cursor, "skipUpdateTag");
                    int branchIndex = CursorColumns.requireIndex(cursor, "branch");
                    int brandIndex = CursorColumns.requireIndex(cursor, "brand");
                    int productNameIndex = CursorColumns.requireIndex(cursor, "productName");
                    ArrayList devices = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String address = cursor.getString(addressIndex);
                        String name = cursor.getString(nameIndex);
                        boolean customName = cursor.getInt(customNameIndex) != 0;
                        boolean hidden = cursor.getInt(hiddenIndex) != 0;
                        String macAddress = cursor.getString(macAddressIndex);
                        int brightness = cursor.getInt(brightnessIndex);
                        int color = cursor.getInt(colorIndex);
                        boolean poweredOn = cursor.getInt(poweredOnIndex) != 0;
                        boolean online = cursor.getInt(onlineIndex) != 0;
                        boolean refreshing = cursor.getInt(refreshingIndex) != 0;
                        String bssid = cursor.getString(bssidIndex);
                        int rssi = cursor.getInt(rssiIndex);
                        int signal = cursor.getInt(signalIndex);
                        int channel = cursor.getInt(channelIndex);
                        boolean ethernet = cursor.getInt(ethernetIndex) != 0;
                        String platformName = cursor.getString(platformNameIndex);
                        String version = cursor.getString(versionIndex);
                        String updateTag = cursor.getString(updateTagIndex);
                        // Branch text goes through HttpHelper.parseBranch exactly as in the
                        // single-device path, so one-row and list reads give the same branch for a
                        // row.
                        devices.add(new Device(address, name, customName, hidden, macAddress, brightness, color, poweredOn, online, refreshing, bssid, rssi, signal, channel, ethernet, platformName, version, updateTag, cursor.getString(skipTagIndex), HttpHelper.parseBranch(cursor.getString(branchIndex)), cursor.getString(brandIndex), cursor.getString(productNameIndex)));
                    }
                    // The list is a raw ArrayList, so callers cast each element to Device.
                    return devices;
                } finally {
                    cursor.close();
                }
            }
            // Kind 5 and any kind not listed come here from call. The body matches kind 4.
            default: {
                Cursor cursor = DbUtil.query((Database) this.source.database, this.query, false);
                try {
                    int addressIndex = CursorColumns.requireIndex(cursor, "address");
                    int nameIndex = CursorColumns.requireIndex(cursor, "name");
                    int customNameIndex = CursorColumns.requireIndex(cursor, "isCustomName");
                    int hiddenIndex = CursorColumns.requireIndex(cursor, "isHidden");
                    int macAddressIndex = CursorColumns.requireIndex(cursor, "macAddress");
                    int brightnessIndex = CursorColumns.requireIndex(cursor, "brightness");
                    int colorIndex = CursorColumns.requireIndex(cursor, "color");
                    int poweredOnIndex = CursorColumns.requireIndex(cursor, "isPoweredOn");
                    int onlineIndex = CursorColumns.requireIndex(cursor, "isOnline");
                    int refreshingIndex = CursorColumns.requireIndex(cursor, "isRefreshing");
                    int bssidIndex = CursorColumns.requireIndex(cursor, "networkBssid");
                    int rssiIndex = CursorColumns.requireIndex(cursor, "networkRssi");
                    int signalIndex = CursorColumns.requireIndex(cursor, "networkSignal");
                    int channelIndex = CursorColumns.requireIndex(cursor, "networkChannel");
                    int ethernetIndex = CursorColumns.requireIndex(cursor, "isEthernet");
                    int platformNameIndex = CursorColumns.requireIndex(cursor, "platformName");
                    int versionIndex = CursorColumns.requireIndex(cursor, "version");
                    int updateTagIndex = CursorColumns.requireIndex(cursor, "newUpdateVersionTagAvailable");
                    int skipTagIndex = CursorColumns.requireIndex(cursor, "skipUpdateTag");
                    int branchIndex = CursorColumns.requireIndex(cursor, "branch");
                    int brandIndex = CursorColumns.requireIndex(cursor, "brand");
                    int productNameIndex = CursorColumns.requireIndex(cursor, "productName");
                    ArrayList devices = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String address = cursor.getString(addressIndex);
                        String name = cursor.getString(nameIndex);
                        boolean customName = cursor.getInt(customNameIndex) != 0;
                        boolean hidden = cursor.getInt(hiddenIndex) != 0;
                        String macAddress = cursor.getString(macAddressIndex);
                        int brightness = cursor.getInt(brightnessIndex);
                        int color = cursor.getInt(colorIndex);
                        boolean poweredOn = cursor.getInt(poweredOnIndex) != 0;
                        boolean online = cursor.getInt(onlineIndex) != 0;
                        boolean refreshing = cursor.getInt(refreshingIndex) != 0;
                        String bssid = cursor.getString(bssidIndex);
                        int rssi = cursor.getInt(rssiIndex);
                        int signal = cursor.getInt(signalIndex);
                        int channel = cursor.getInt(channelIndex);
                        boolean ethernet = cursor.getInt(ethernetIndex) != 0;
                        String platformName = cursor.getString(platformNameIndex);
                        String version = cursor.getString(versionIndex);
                        String updateTag = cursor.getString(updateTagIndex);
                        devices.add(new Device(address, name, customName, hidden, macAddress, brightness, color, poweredOn, online, refreshing, bssid, rssi, signal, channel, ethernet, platformName, version, updateTag, cursor.getString(skipTagIndex), HttpHelper.parseBranch(cursor.getString(branchIndex)), cursor.getString(brandIndex), cursor.getString(productNameIndex)));
                    }
                    return devices;
                } finally {
                    // Only the cursor is closed here. The query stays held until finalize.
                    cursor.close();
                }
            }
        }
    }

    // Kinds that do not release the query after running it release it here.
    @Override
    public final void finalize() throws Throwable {
        // Kinds 1, 3, 4 and 5 release the query here. Kinds 0 and 2 already released it during the
        // run, and any other kind goes to Object's finalize. Finalization runs whenever the
        // garbage collector chooses, so for these four kinds the query can stay held well after
        // the run.
        switch (this.kind) {
            case 1:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            case 5:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kinds 0 to 2 return a Device or null, and every other kind returns an ArrayList. The
        // return type is Object so that one Callable type can carry both.
        switch (this.kind) {
            case 0:
                return queryDevice();
            case 1:
                return queryDevice();
            case 2:
                return queryDevice();
            case 3:
                return queryDevices();
            case 4:
                return queryDevices();
            // Any kind not listed, a negative one included, reads a list.
            default:
                return queryDevices();
        }
    }
}
