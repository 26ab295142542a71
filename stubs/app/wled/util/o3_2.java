// Stand-in for androidx.transition's R8-merged view Properties under a shrunk name: kind 6 is the
// transition alpha (Float), kind 7 the clip bounds (Rect).
package app.wled.util;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public class o3_2 extends Property<Object, Object> {
    public final int kind;

    public o3_2(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object view) {
        return kind == 6 ? (Object) ((View) view).getTransitionAlpha() : ((View) view).getClipBounds();
    }

    @Override
    public void set(Object view, Object value) {
        if (kind == 6) {
            ((View) view).setTransitionAlpha((Float) value);
        } else {
            ((View) view).setClipBounds((Rect) value);
        }
    }
}
