// Stand-in for androidx.transition's ViewUtilsBase under a shrunk name: sets a view's frame.
package g2;

import android.view.View;

public class d0_2 {
    public void v(View view, int left, int top, int right, int bottom) {
        // Sets the edges one at a time; androidx calls View.setFrame through reflection.
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
