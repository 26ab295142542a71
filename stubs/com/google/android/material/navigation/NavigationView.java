// SKELETON (lead): owner issue 9 (MultiTypeHandler). Stand-in for Material's NavigationView.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    public j4.c_2 n;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationItemSelectedListener(j4.c_2 listener) {
        n = listener;
    }

    /** Shows the items of the menu resource as rows; a tap on one runs MultiTypeHandler.i. */
    public void inflateMenu(int menuRes) {
    }

    public Menu getMenu() {
        throw new UnsupportedOperationException();
    }
}
