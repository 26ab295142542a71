// Stand-in for Firebase's AbtRegistrar: its component factory; Firebase is not rebuilt, so it makes nothing.
package com.google.firebase.abt.component;

import app.wled.util.g4;

public class AbtRegistrar {
    public static Object a(g4 container) {
        return null;
    }
}
