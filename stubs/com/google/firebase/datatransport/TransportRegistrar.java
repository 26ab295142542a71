// Stand-in for Firebase's TransportRegistrar: its component factory; Firebase is not rebuilt, so it makes nothing.
package com.google.firebase.datatransport;

import app.wled.util.g4;

public class TransportRegistrar {
    public static Object a(g4 container) {
        return null;
    }
}
