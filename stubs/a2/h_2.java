// Stand-in for the SupportSQLiteStatement wrapper: hands on to SQLiteStatement.
package a2;

import android.database.sqlite.SQLiteStatement;

public final class h_2 {
    public final SQLiteStatement statement;

    public h_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void u(int index, String value) {
        statement.bindString(index, value);
    }

    public void w(int index, long value) {
        statement.bindLong(index, value);
    }

    public long Y() {
        return statement.executeInsert();
    }

    public int E() {
        return statement.executeUpdateDelete();
    }
}
