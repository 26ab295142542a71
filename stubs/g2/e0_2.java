// Stand-in for androidx.transition's ViewUtilsApi29 under a shrunk name: sets the frame in one call.
package g2;

import android.view.View;

public class e0_2 extends d0_2 {
    @Override
    public void v(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
