// Stand-in for Material's R.styleable under a shrunk name: the TextAppearance and
// MaterialTextAppearance attribute arrays (declared in res/values/attrs_font.xml).
package t3;

import ca.svickery.shlandriod.R;

public final class a_2 {
    public static final int[] I = R.styleable.TextAppearance;
    public static final int[] y = R.styleable.MaterialTextAppearance;

    private a_2() {
    }
}
