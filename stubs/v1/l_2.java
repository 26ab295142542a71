// Stand-in for Room's shared statement adapters: c compiles o() on the writable database, z binds, t releases.
package v1;

public abstract class l_2 {
    private final RoomDatabase database;

    public l_2(RoomDatabase database, int unused) {
        this.database = database;
    }

    public abstract String o();

    public abstract void z(a2.h_2 statement, Object entity);

    public a2.h_2 c() {
        return new a2.h_2(database.getWritableDatabase().compileStatement(o()));
    }

    /**
     * Closes the statement; Room instead keeps it for reuse.
     */
    public void t(a2.h_2 statement) {
        statement.statement.close();
    }
}
