// Stand-in for Room's CursorUtil column lookups: a column by its name or its backquoted name.
package support;

import android.database.Cursor;

import java.util.Arrays;

public final class CursorColumns {
    private CursorColumns() {
    }

    /**
     * Room also falls back to a name-suffix search on older Android versions; this stub does not.
     */
    public static int findIndex(Cursor c, String name) {
        int index = c.getColumnIndex(name);
        return index >= 0 ? index : c.getColumnIndex("`" + name + "`");
    }

    public static int requireIndex(Cursor c, String name) {
        int index = findIndex(c, name);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + Arrays.toString(c.getColumnNames()));
        }
        return index;
    }
}
