// Stand-in for Room's RoomSQLiteQuery: SQL text with its string arguments (obtain = acquire).
package storage;

public final class SqlQuery {
    public final String sql;
    public final String[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery obtain(int argCount, String sql) {
        return new SqlQuery(sql, argCount);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    // Nothing is pooled, so there is nothing to give back.
    public void release() {
    }
}
