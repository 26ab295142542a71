// Stand-in for Material's NavigationMenuPresenter under its shrunk name: D is the default top padding,
// B whether it sits behind the status bar, f the header layout and e the menu view.
package h4;

import android.view.View;
import android.widget.LinearLayout;

public class q_2 {
    public int D;
    public boolean B;
    public LinearLayout f;
    public View e;
}
