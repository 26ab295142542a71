// Stand-in for Room's DBUtil.query: runs a query on the readable database.
package shared;

import android.database.Cursor;

import storage.Database;
import storage.SqlQuery;

public final class DbUtil {
    private DbUtil() {
    }

    /**
     * maybeCopy is ignored, unlike Room, which may copy the cursor.
     */
    public static Cursor query(Database db, SqlQuery query, boolean maybeCopy) {
        return db.getReadableDatabase().rawQuery(query.sql, query.args);
    }
}
