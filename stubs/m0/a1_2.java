// Stand-in for androidx.core's ViewCompat under its shrunk name: hands on to the real ViewCompat.
package m0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class a1_2 {
    public static final WeakHashMap a = new WeakHashMap();

    public static m2_2 b(View view, m2_2 insets) {
        return new m2_2(ViewCompat.dispatchApplyWindowInsets(view, insets.toWindowInsetsCompat()));
    }
}
