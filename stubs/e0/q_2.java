// Stand-in for ResourcesCompat's font loading under a shrunk name: hands on to ResourcesCompat.
package e0;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class q_2 {
    private q_2() {
    }

    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    /** A cached font only, or a load whose result goes to callback. */
    public static Typeface b(Context context, int id, TypedValue value, int style, ResourcesCompat.FontCallback callback,
            boolean fromInflater, boolean cachedOnly) {
        return cachedOnly ? ResourcesCompat.getCachedFont(context, id) : ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
