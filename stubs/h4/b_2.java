// Stand-in for Material's CollapsingTextHelper under a shrunk name: its typeface and redraw.
package h4;

import android.graphics.Typeface;
import android.view.View;

public class b_2 {
    public final View view;
    public Typeface typeface;

    public b_2(View view) {
        this.view = view;
    }

    /** Sets the typeface; true if it changed. */
    public boolean j(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    /** Recalculates: lays out and redraws the owning view. */
    public void h(boolean force) {
        // Ignores force; Material's helper recomputes the text positions before it redraws.
        view.requestLayout();
        view.invalidate();
    }
}
