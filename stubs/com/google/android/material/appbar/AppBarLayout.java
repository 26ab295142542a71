// Stand-in for Material's AppBarLayout: a plain LinearLayout so layouts that name it inflate.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class AppBarLayout extends android.widget.LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
