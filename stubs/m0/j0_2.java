// Stand-in for a shrunk androidx.core ViewCompat helper: hands on to ViewCompat.
package m0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class j0_2 {
    public static boolean b(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }

    public static void k(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
