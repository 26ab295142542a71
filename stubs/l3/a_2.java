// Stand-in for data transport's SynchronizationException under a shrunk name.
package l3;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
