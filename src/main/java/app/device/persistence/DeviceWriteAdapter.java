/*
 * Supplies the SQL text and parameter binding for writing one Device row, chosen by mode: 0
 * deletes the row with a given address, and any other value rewrites all 22 columns of the row
 * matching address. o returns the statement, and z binds a Device into it through bindDevice; both
 * switch on the same mode, so the placeholders and the bound indexes agree.
 */
package app.device.persistence;

import app.ui.devices.HttpHelper;
import kotlin.jvm.internal.Intrinsics;
import model.Branch;
import model.Device;
import v1.RoomDatabase;

public final class DeviceWriteAdapter extends v1.l_2 {
    /**
     * 0 selects the delete; every other value selects the update.
     */
    public final int mode;
    public final DeviceSource database;

    public DeviceWriteAdapter(DeviceSource deviceSource, RoomDatabase roomDatabase, int i) {
        super(roomDatabase, 0);
        this.mode = i;
        this.database = deviceSource;
    }

    /**
     * Indexes are 1-based and must follow the placeholder order in o(); mode 0 has just index 1,
     * the WHERE address.
     */
    public final void bindDevice(a2.h_2 sqlStatement, Device device) {
        switch (this.mode) {
            case 0:
                sqlStatement.u(1, device.address);
                return;
            default:
                sqlStatement.u(1, device.address);
                sqlStatement.u(2, device.name);
                // Booleans bind as 1 or 0, so a custom-named device gets 1 at index 3.
                sqlStatement.w(3, device.isCustomName ? 1L : 0L);
                sqlStatement.w(4, device.isHidden ? 1L : 0L);
                sqlStatement.u(5, device.macAddress);
                sqlStatement.w(6, device.brightness);
                sqlStatement.w(7, device.color);
                sqlStatement.w(8, device.isPoweredOn ? 1L : 0L);
                sqlStatement.w(9, device.isOnline ? 1L : 0L);
                sqlStatement.w(10, device.isRefreshing ? 1L : 0L);
                sqlStatement.u(11, device.networkBssid);
                sqlStatement.w(12, device.networkRssi);
                sqlStatement.w(13, device.networkSignal);
                sqlStatement.w(14, device.networkChannel);
                sqlStatement.w(15, device.isEthernet ? 1L : 0L);
                sqlStatement.u(16, device.platformName);
                sqlStatement.u(17, device.version);
                sqlStatement.u(18, device.newUpdateVersionTagAvailable);
                sqlStatement.u(19, device.skipUpdateTag);
                ((HttpHelper) this.database.converters).getClass();
                Branch branch = device.branch;
                // A null branch throws here, before index 20 is bound; otherwise the enum
                // constant's name is stored.
                Intrinsics.checkNotNullParameter(branch, "value");
                sqlStatement.u(20, branch.name());
                sqlStatement.u(21, device.brand);
                sqlStatement.u(22, device.productName);
                // Index 23 fills the WHERE clause with the same address as index 1, so the row is
                // found and rewritten with an unchanged key.
                sqlStatement.u(23, device.address);
                return;
        }
    }

    @Override
    public final String o() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `Device` WHERE `address` = ?";
            default:
                // OR ABORT makes a constraint violation stop this statement with an error.
                return "UPDATE OR ABORT `Device` SET `address` = ?,`name` = ?,`isCustomName` = ?,`isHidden` = ?,`macAddress` = ?,`brightness` = ?,`color` = ?,`isPoweredOn` = ?,`isOnline` = ?,`isRefreshing` = ?,`networkBssid` = ?,`networkRssi` = ?,`networkSignal` = ?,`networkChannel` = ?,`isEthernet` = ?,`platformName` = ?,`version` = ?,`newUpdateVersionTagAvailable` = ?,`skipUpdateTag` = ?,`branch` = ?,`brand` = ?,`productName` = ? WHERE `address` = ?";
        }
    }

    @Override
    public final void z(a2.h_2 sqlStatement, Object obj) {
        switch (this.mode) {
            case 0:
                bindDevice(sqlStatement, (Device) obj);
                return;
            default:
                bindDevice(sqlStatement, (Device) obj);
                return;
        }
    }
}
