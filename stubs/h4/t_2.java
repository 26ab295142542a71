// Stand-in for Material's ScrimInsetsFrameLayout under its shrunk name: f holds the insets, e the inset foreground.
package h4;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class t_2 extends FrameLayout {
    public Rect f;
    public Drawable e;

    public t_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
