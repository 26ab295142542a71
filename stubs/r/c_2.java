// Stand-in for androidx.concurrent's AbstractResolvableFuture.Failure under its shrunk name.
package r;

public final class c_2 {
    public final Throwable a;

    public c_2(Throwable exception) {
        a = exception;
    }
}
