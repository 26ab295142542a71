// Stand-in for Room's RoomDatabase as a query target: an SQLiteOpenHelper over one database file.
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class Database extends SQLiteOpenHelper {
    public Database(Context context, String name, int version) {
        super(context, name, null, version);
    }
}
