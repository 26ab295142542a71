// Stand-in for Material's BottomSheetDialog under its shrunk name: q is its edge-to-edge callback,
// j the sheet's behaviour and m the sheet's container.
package x3;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class i_2 extends Dialog {
    public h_2 q;
    public BottomSheetBehavior j = new BottomSheetBehavior();
    public FrameLayout m;

    public i_2(Context context) {
        super(context);
        m = new FrameLayout(context);
    }
}
