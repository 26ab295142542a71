/*
 * Picks one clip-bounds implementation when the class loads, e0_2 on API 29 and above and d0_2
 * below, and routes applyClipBounds through it; it also holds a shared float property.
 */
package g2;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import app.wled.util.o3_2;

public abstract class ViewClipHelper {
    public static final d0_2 impl = Build.VERSION.SDK_INT >= 29 ? new e0_2() : new d0_2();
    public static final o3_2 translationAlphaProperty = new o3_2(Float.class, "translationAlpha", 6);

    static {
        // the property is built but not kept
        new o3_2(Rect.class, "clipBounds", 7);
    }

    public static void applyClipBounds(View view, int left, int top, int right, int bottom) {
        impl.v(view, left, top, right, bottom);
    }
}
