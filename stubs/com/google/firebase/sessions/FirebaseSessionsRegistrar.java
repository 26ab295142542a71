// Stand-in for Firebase's FirebaseSessionsRegistrar: its component factories; Firebase is not rebuilt, so they make nothing.
package com.google.firebase.sessions;

import app.wled.util.g4;

public class FirebaseSessionsRegistrar {
    public static Object a(g4 container) {
        return null;
    }

    public static Object b(g4 container) {
        return null;
    }

    public static Object c(g4 container) {
        return null;
    }

    public static Object d(g4 container) {
        return null;
    }

    public static Object e(g4 container) {
        return null;
    }

    public static Object f(g4 container) {
        return null;
    }
}
