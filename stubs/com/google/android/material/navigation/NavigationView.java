// Stand-in for Material's NavigationView: shows its menu's visible items as rows; a tap on a row runs
// MultiTypeHandler.i, which hands the item to the listener n. m is the menu presenter (e: the rows).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import g2.MultiTypeHandler;

public class NavigationView extends h4.t_2 {
    public j4.c_2 n;
    public h4.q_2 m = new h4.q_2();
    private final PopupMenu popup;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new PopupMenu(context, this);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        m.e = rows;
        m.f = new LinearLayout(context);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        addView(scroll);
    }

    public void setNavigationItemSelectedListener(j4.c_2 listener) {
        n = listener;
    }

    public void inflateMenu(int menuRes) {
        popup.getMenuInflater().inflate(menuRes, getMenu());
        LinearLayout rows = (LinearLayout) m.e;
        rows.removeAllViews();
        // Rows are built only here, so later changes to an item's title or visibility do not show,
        // unlike Material's NavigationView, whose list follows changes to its menu.
        for (int index = 0; index < getMenu().size(); index++) {
            MenuItem item = getMenu().getItem(index);
            if (item.isVisible()) {
                TextView row = new TextView(getContext());
                row.setText(item.getTitle());
                row.setPadding(48, 32, 48, 32);
                // The menu builder is not read by the callback, so none is passed.
                row.setOnClickListener(view -> new MultiTypeHandler(0, this).i(null, item));
                rows.addView(row);
            }
        }
    }

    public Menu getMenu() {
        return popup.getMenu();
    }
}
