/*
 * Hands a typeface to the object in the target's f field: the fallback on failure, the fetched one
 * on success. Nothing happens once cancelled is set, and h(false) runs only when j accepts the
 * typeface.
 */
package app.font;

import android.graphics.Typeface;

import g2.y_2;

import j5.m1_2;

public final class FallbackFontCallback extends m1_2 {

	/**
	 * Checked by both callbacks; set it to true to drop any later result.
	 */
	public boolean cancelled;

	public final Typeface fallbackTypeface;

	public final y_2 target;

	public FallbackFontCallback(y_2 target, Typeface fallbackTypeface) {
		this.fallbackTypeface = fallbackTypeface;
		this.target = target;
	}

	// Font request failed: apply the fallback typeface.
	@Override
	public void O0(int reason) {
		if (!cancelled) {
			h4.b_2 model = (h4.b_2) target.f;
			if (model.j(fallbackTypeface)) {
				model.h(false);
			}
		}
	}

	// Font retrieved: apply it.
	@Override
	public void Q0(Typeface typeface, boolean fromCache) {
		if (!cancelled) {
			h4.b_2 model = (h4.b_2) target.f;
			if (model.j(typeface)) {
				model.h(false);
			}
		}
	}
}
