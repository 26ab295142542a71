// Stand-in for Firebase Performance's PerfSession under its shrunk name: a is the session id.
package m6;

import java.util.List;

public class a_2 {
    public final String a;

    public a_2(String sessionId) {
        a = sessionId;
    }

    /** buildAndSort: the sessions' protos, or null when there are none. */
    public static q6.a0_2[] b(List<a_2> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        q6.a0_2[] protos = new q6.a0_2[sessions.size()];
        // Keeps the list order; Firebase moves the first verbose session to the front.
        for (int index = 0; index < protos.length; index++) {
            protos[index] = new q6.a0_2(sessions.get(index).a);
        }
        return protos;
    }
}
