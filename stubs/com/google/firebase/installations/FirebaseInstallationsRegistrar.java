// Stand-in for Firebase's FirebaseInstallationsRegistrar: its component factory; Firebase is not rebuilt, so it makes nothing.
package com.google.firebase.installations;

import app.wled.util.g4;

public class FirebaseInstallationsRegistrar {
    public static Object a(g4 container) {
        return null;
    }
}
