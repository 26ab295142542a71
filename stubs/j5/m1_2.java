// Stand-in for Material's TextAppearanceFontCallback, R8-merged with ResourcesCompat.FontCallback
// and static helpers (MaterialResources.getColorStateList, TypefaceUtils, Tasks.forResult).
package j5;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.math.MathUtils;

import java.util.concurrent.CompletableFuture;

public abstract class m1_2 extends ResourcesCompat.FontCallback {
    /** The font request failed. */
    public void O0(int reason) {
    }

    /** ResourcesCompat's font retrieved. */
    public void P0(Typeface typeface) {
    }

    /** TextAppearance's font retrieved. */
    public void Q0(Typeface typeface, boolean fromCache) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        P0(typeface);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        O0(reason);
    }

    /** Reports the failure on the main thread. */
    public final void t(int reason) {
        callbackFailAsync(reason, null);
    }

    /**
     * The colour list at index i, from a colour resource if it names one (the framework's loader:
     * core's needs the lStar attribute that this build's aapt drops).
     */
    public static ColorStateList c0(Context context, TypedArray attributes, int i) {
        int id = attributes.getResourceId(i, 0);
        return id != 0 ? context.getColorStateList(id) : attributes.getColorStateList(i);
    }

    /** The typeface with the configuration's font weight adjustment, or null if there is none. */
    public static Typeface H0(Configuration configuration, Typeface typeface) {
        int adjustment = Build.VERSION.SDK_INT >= 31 ? configuration.fontWeightAdjustment : 0;
        if (adjustment == 0 || adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
            return null;
        }
        return Typeface.create(typeface, MathUtils.clamp(typeface.getWeight() + adjustment, 1, 1000), typeface.isItalic());
    }

    /** Tasks.forResult: a finished task holding result. */
    public static CompletableFuture<Object> X(Object result) {
        // Gives a CompletableFuture, where Tasks.forResult gives a Play services Task.
        return CompletableFuture.completedFuture(result);
    }
}
