// Stand-in for Firebase Performance's Trace: h is its name, o and p its start and end, i its counters,
// l its subtraces and k its sessions (a synchronized list).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {
    public final String h;
    public Timer o;
    public Timer p;
    public final Map<String, j6.c_2> i = new ConcurrentHashMap<>();
    public final ArrayList l = new ArrayList();
    public final List k = Collections.synchronizedList(new ArrayList());
    public final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) {
        h = name;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
