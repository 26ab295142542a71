// Stand-in for androidx.concurrent's ResolvableFuture under its shrunk name.
package c5;

public class h_2 extends r.h_2 {
}
