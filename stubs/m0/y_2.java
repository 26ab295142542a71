// Stand-in for androidx.core's OnApplyWindowInsetsListener under its shrunk name.
package m0;

import android.view.View;

public interface y_2 {
    m2_2 o(View view, m2_2 insets);
}
