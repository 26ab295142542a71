// Stand-in for Material's AppBarLayout: a plain LinearLayout so layouts that name it inflate; k holds
// the last window insets and y the status bar foreground.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.view.WindowInsetsCompat;

public class AppBarLayout extends android.widget.LinearLayout {
    public WindowInsetsCompat k;
    public Drawable y;

    /**
     * Orientation is left at LinearLayout's horizontal default, unlike Material's AppBarLayout,
     * which always lays its children out vertically.
     */
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int getTopInset() {
        return k != null ? k.getSystemWindowInsetTop() : 0;
    }
}
