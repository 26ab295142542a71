// Stand-in for Firebase Performance's Timer: e is the time in microseconds, b(end) the duration to end.
package com.google.firebase.perf.util;

public class Timer {
    public final long e;

    public Timer(long micros) {
        e = micros;
    }

    public long b(Timer end) {
        return end.e - e;
    }
}
