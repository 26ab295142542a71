// Stand-in for OkHttp's RealConnectionPool under its shrunk name: hands on to okhttp3.ConnectionPool
// (5 idle connections, kept 5 time units).
package n8;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public class p_2 {
    public final ConnectionPool a;

    public p_2(TimeUnit timeUnit, m8.f_2 taskRunner) {
        // taskRunner is unused; OkHttp schedules idle-connection cleanup on it.
        a = new ConnectionPool(5, 5, timeUnit);
    }
}
