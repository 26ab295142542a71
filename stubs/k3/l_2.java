// Stand-in for data transport's SQLiteEventStore.tryWithCursor under a shrunk name.
package k3;

import android.database.Cursor;

public final class l_2 {
    private l_2() {
    }

    /** Runs function on cursor and closes the cursor after it. */
    public static Object h0(Cursor cursor, j_2 function) {
        try {
            return function.a(cursor);
        } finally {
            cursor.close();
        }
    }
}
