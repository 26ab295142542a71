/*
 * Performs one database write of a single Device, picked by mode: 0 uses the DeviceSource's insert
 * adapter, 1 its delete adapter, and any other value its update adapter. call() runs performWrite
 * and returns Unit. Each branch gets a statement from the adapter, binds the device with z,
 * executes it and passes it back with t in a finally. Around that, c() and m() on the database
 * bracket the work, and j() runs in a finally.
 */
package app.device.persistence;

import java.util.concurrent.Callable;
import kotlin.Unit;
import model.Device;
import v1.RoomDatabase;

public final class DeviceWriteTask implements Callable {
    /**
     * 0 inserts, 1 deletes, and anything else, e.g. 2, updates.
     */
    public final int mode;
    public final DeviceSource database;
    public final Device device;

    public DeviceWriteTask(DeviceSource deviceSource, Device device, int i) {
        this.mode = i;
        this.database = deviceSource;
        this.device = device;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        // Every case returns the same Unit; the operation itself is chosen again inside
        // performWrite.
        switch (i) {
            case 0:
                performWrite();
                return unit;
            case 1:
                performWrite();
                return unit;
            default:
                performWrite();
                return unit;
        }
    }

    public final Unit performWrite() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Device device = this.device;
        DeviceSource deviceSource = this.database;
        switch (i) {
            case 0:
                ((RoomDatabase) deviceSource.roomDatabase).c();
                // m() is reached only if binding and execution succeed; j() in the outer finally
                // runs either way.
                try {
                    v1.l_2 insertAdapter = (v1.l_2) deviceSource.insertAdapter;
                    a2.h_2 statement = insertAdapter.c();
                    try {
                        insertAdapter.z(statement, device);
                        // The insert path executes with Y(), while delete and update use E().
                        statement.Y();
                    } finally {
                        insertAdapter.t(statement);
                    }
                    ((RoomDatabase) deviceSource.roomDatabase).m();
                } finally {
                    ((RoomDatabase) deviceSource.roomDatabase).j();
                }
                return unit;
            case 1:
                ((RoomDatabase) deviceSource.roomDatabase).c();
                try {
                    v1.l_2 deleteAdapter = (v1.l_2) deviceSource.deleteAdapter;
                    a2.h_2 statement = deleteAdapter.c();
                    try {
                        deleteAdapter.z(statement, device);
                        statement.E();
                    } finally {
                        // Runs even when binding or E() throws, so the statement always goes back
                        // to deleteAdapter.
                        deleteAdapter.t(statement);
                    }
                    ((RoomDatabase) deviceSource.roomDatabase).m();
                } finally {
                    ((RoomDatabase) deviceSource.roomDatabase).j();
                }
                return unit;
            default:
                ((RoomDatabase) deviceSource.roomDatabase).c();
                try {
                    v1.l_2 updateAdapter = (v1.l_2) deviceSource.updateAdapter;
                    a2.h_2 statement = updateAdapter.c();
                    try {
                        updateAdapter.z(statement, device);
                        statement.E();
                    } finally {
                        updateAdapter.t(statement);
                    }
                    ((RoomDatabase) deviceSource.roomDatabase).m();
                } finally {
                    ((RoomDatabase) deviceSource.roomDatabase).j();
                }
                return unit;
        }
    }
}
