// Stand-in for androidx.core's WindowInsetsCompat under its shrunk name: hands on to the real one.
package m0;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class m2_2 {
    public static final m2_2 b = new m2_2(WindowInsetsCompat.CONSUMED);
    public final Impl a;

    public m2_2(WindowInsetsCompat insets) {
        a = new Impl(insets);
    }

    public WindowInsetsCompat toWindowInsetsCompat() {
        return a.insets;
    }

    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return a.insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return a.insets.getSystemWindowInsetRight();
    }

    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m2_2 && ((m2_2) o).a.insets.equals(a.insets);
    }

    @Override
    public int hashCode() {
        return a.insets.hashCode();
    }

    /** WindowInsetsCompat.Impl: insets by type mask (WindowInsetsCompat.Type), system window insets and their consuming. */
    public static final class Impl {
        final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public f0.c_2 f(int typeMask) {
            return of(insets.getInsets(typeMask));
        }

        public f0.c_2 j() {
            return of(insets.getSystemWindowInsets());
        }

        public m2_2 c() {
            return new m2_2(insets.consumeSystemWindowInsets());
        }

        private static f0.c_2 of(Insets i) {
            return new f0.c_2(i.left, i.top, i.right, i.bottom);
        }
    }
}
