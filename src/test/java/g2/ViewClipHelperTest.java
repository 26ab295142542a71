/*
 * Checks that applyClipBounds sets the view's frame from left, top, right and bottom, so 1, 2, 30,
 * 40 gives width 30 - 1 = 29 and height 40 - 2 = 38, and that translationAlphaProperty writes and
 * reads back the view's transition alpha.
 */
package g2;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewClipHelperTest {
    @Test
    public void setsFrameAndTransitionAlpha() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewClipHelper.applyClipBounds(view, 1, 2, 30, 40);
        assertEquals(1, view.getLeft());
        assertEquals(2, view.getTop());
        assertEquals(29, view.getWidth());
        assertEquals(38, view.getHeight());
        ViewClipHelper.translationAlphaProperty.set(view, 0.25f);
        assertEquals(0.25f, view.getTransitionAlpha(), 0f);
        assertEquals(0.25f, (Float) ViewClipHelper.translationAlphaProperty.get(view), 0f);
    }
}
