// Stand-in for Material's BottomSheetDialog.EdgeToEdgeCallback under its shrunk name: keeps the sheet,
// the insets it was made for and the window it is set on.
package x3;

import android.view.View;
import android.view.Window;

import m0.m2_2;

public class h_2 {
    public final View a;
    public final m2_2 b;
    public Window c;

    public h_2(View sheet, m2_2 insets) {
        a = sheet;
        b = insets;
    }

    public void e(Window window) {
        c = window;
    }
}
