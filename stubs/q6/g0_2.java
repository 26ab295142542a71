// Stand-in for Firebase Performance's TraceMetric proto under its shrunk name: Q() starts a builder.
package q6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class g0_2 {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new HashMap<>();
    public final List<g0_2> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new HashMap<>();
    public final List<a0_2> perfSessions = new ArrayList<>();

    public static d0_2 Q() {
        return new d0_2();
    }
}
