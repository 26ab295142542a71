/*
 * Inflates generated layouts with the application context and checks their binding classes. Every
 * id in a binding's viewIds table must exist in its layout, and ToolbarLogoBinding must register
 * itself on its root view.
 */
package app.ui.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ca.svickery.shlandriod.R;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private static View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    /**
     * Only the keys of the SparseIntArray are checked; its values are ignored.
     */
    private static void assertHoldsIds(int layout, SparseIntArray ids) {
        View root = inflate(layout);
        for (int i = 0; i < ids.size(); i++) {
            assertNotNull(root.findViewById(ids.keyAt(i)));
        }
    }

    @Test
    public void dialogLayoutsHoldTheMappedIds() {
        assertHoldsIds(R.layout.dialog_app_update, AppUpdateDialogBinding.viewIds);
        assertHoldsIds(R.layout.dialog_disclaimer, DisclaimerDialogBinding.viewIds);
        assertHoldsIds(R.layout.toolbar_logo, ToolbarLogoBinding.viewIds);
    }

    @Test
    public void toolbarLogoBindingTagsItsRootAndRebindsOnce() {
        View root = inflate(R.layout.toolbar_logo);
        ToolbarLogoBinding binding = new ToolbarLogoBinding(root);
        assertSame(binding, root.getTag(R.id.dataBinding));
        // The binding uses the keyed dataBinding tag and leaves the plain tag free.
        assertNull(root.getTag());
        // The test expects v1() to report true until the main looper runs its queued work, and
        // false after that.
        assertTrue(binding.v1());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.v1());
    }
}
