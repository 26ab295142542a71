// Stand-in for a shrunk androidx.core ViewCompat helper: hands on to ViewCompat.getLayoutDirection.
package m0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class k0_2 {
    public static int d(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
