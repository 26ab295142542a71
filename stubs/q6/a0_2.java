// Stand-in for Firebase Performance's PerfSession proto under its shrunk name.
package q6;

public class a0_2 {
    public final String sessionId;

    public a0_2(String sessionId) {
        this.sessionId = sessionId;
    }
}
