// Stand-in for Room's RoomDatabase: transactions on the writable database (c begin, m success, j end).
package v1;

import android.content.Context;

import storage.Database;

public abstract class RoomDatabase extends Database {
    public RoomDatabase(Context context, String name, int version) {
        super(context, name, version);
    }

    /**
     * Room also checks the thread and syncs invalidation triggers first.
     */
    public void c() {
        getWritableDatabase().beginTransaction();
    }

    public void m() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void j() {
        getWritableDatabase().endTransaction();
    }
}
