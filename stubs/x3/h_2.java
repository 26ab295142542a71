// Stand-in for Material's BottomSheetDialog.EdgeToEdgeCallback under its shrunk name: keeps the sheet,
// the insets it was made for and the window it is set on.
package x3;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

public class h_2 {
    public final View a;
    public final WindowInsetsCompat b;
    public Window c;

    public h_2(View sheet, WindowInsetsCompat insets) {
        a = sheet;
        b = insets;
    }

    public void e(Window window) {
        c = window;
    }
}
