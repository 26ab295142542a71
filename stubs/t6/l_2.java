// Stand-in for Firebase Remote Config's ConfigGetParameterHandler under its shrunk name: c is the active
// cache, d the defaults.
package t6;

public class l_2 {
    public final e_2 c;
    public final e_2 d;

    public l_2(e_2 active, e_2 defaults) {
        c = active;
        d = defaults;
    }

    public static String d(e_2 cache, String key) {
        g_2 container = b(cache);
        return container == null ? null : container.h.optString(key, null);
    }

    public static g_2 b(e_2 cache) {
        return cache.a;
    }

    /** callListeners: no listeners are rebuilt, so there is no one to call. */
    public void a(g_2 container, String key) {
    }
}
