// Stand-in for androidx.concurrent's AbstractResolvableFuture under its shrunk name: value is set once by
// compare-and-set through j.x, and c(future) wakes the threads waiting on it.
package r;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class h_2 {
    public static final Helper j = new Helper();
    public volatile Object value;

    /**
     * Only notifyAll runs here, unlike AbstractResolvableFuture, whose complete step also unparks
     * waiting threads and runs the listeners.
     */
    public static void c(h_2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class Helper {
        private static final AtomicReferenceFieldUpdater<h_2, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(h_2.class, Object.class, "value");

        public boolean x(h_2 future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }
}
