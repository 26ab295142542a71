// Stand-in for Firebase Performance's TraceMetric.Builder under its shrunk name: sets the fields of the
// metric j() returns.
package q6;

import java.util.List;
import java.util.Map;

public class d0_2 {
    private final g0_2 metric = new g0_2();

    /**
     * Takes null here; the protobuf setter throws NullPointerException for null.
     */
    public void z(String name) {
        metric.name = name;
    }

    public void x(long clientStartTimeUs) {
        metric.clientStartTimeUs = clientStartTimeUs;
    }

    public void y(long durationUs) {
        metric.durationUs = durationUs;
    }

    public void v(String name, long count) {
        metric.counters.put(name, count);
    }

    public void s(g0_2 subtrace) {
        metric.subtraces.add(subtrace);
    }

    public void u(Map<String, String> attributes) {
        metric.customAttributes.putAll(attributes);
    }

    public void p(List<a0_2> sessions) {
        metric.perfSessions.addAll(sessions);
    }

    public Object j() {
        return metric;
    }
}
