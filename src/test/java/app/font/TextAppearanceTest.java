/*
 * Builds a TextAppearance from a platform style and checks that applying it to a TextPaint sets
 * the size, colour and typeface. It also checks that the same typeface reaches the callback before
 * applyDrawState returns.
 */
package app.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import j5.m1_2;

@RunWith(RobolectricTestRunner.class)
public class TextAppearanceTest {
    @Test
    public void styleSetsSizeColourAndTypefaceOnPaint() {
        Context context = RuntimeEnvironment.getApplication();
        // 14sp, bold, white, font family "sans-serif-light"
        TextAppearance appearance = new TextAppearance(context, android.R.style.TextAppearance_StatusBar_EventContent_Title);
        // A one-element array lets the anonymous callback record its argument, because Java inner
        // classes capture only effectively final locals.
        Typeface[] delivered = new Typeface[1];
        TextPaint paint = new TextPaint();
        appearance.applyDrawState(context, paint, new m1_2() {
            @Override
            public void Q0(Typeface typeface, boolean fromCache) {
                assertTrue(fromCache);
                delivered[0] = typeface;
            }
        });
        // An exact 14 holds because Robolectric's default display scales sp by 1.
        assertEquals(14f, paint.getTextSize(), 0f);
        assertEquals(Color.WHITE, paint.getColor());
        Typeface expected = Typeface.create("sans-serif-light", Typeface.BOLD);
        assertEquals(expected, paint.getTypeface());
        assertEquals(expected, delivered[0]);
        // Bold is expected to come from the typeface itself, not from the paint's fake bold.
        assertFalse(paint.isFakeBoldText());
        assertTrue(appearance.fontResolved);
    }
}
