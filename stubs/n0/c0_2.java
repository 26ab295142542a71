// Stand-in for androidx.core's AccessibilityViewCommand under its shrunk name (the arguments are dropped).
package n0;

import android.view.View;

public interface c0_2 {
    boolean e(View view);
}
