// Stand-in for the menu builder's Callback under its shrunk name.
package k;

import android.view.MenuItem;

public interface m_2 {
    boolean i(o_2 menu, MenuItem item);

    void p(o_2 menu);
}
