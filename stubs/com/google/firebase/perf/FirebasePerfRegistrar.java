// Stand-in for Firebase's FirebasePerfRegistrar: its component factory; Firebase is not rebuilt, so it makes nothing.
package com.google.firebase.perf;

import app.wled.util.g4;

public class FirebasePerfRegistrar {
    public static Object a(g4 container) {
        return null;
    }
}
