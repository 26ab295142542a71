package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import j5.m1_2;

public final class PaintFontCallback extends m1_2 {

	public final TextAppearance appearance;

	public final m1_2 delegate;

	public final Context context;

	public final TextPaint paint;

	public PaintFontCallback(TextAppearance appearance, Context context, TextPaint paint, m1_2 delegate) {
		this.appearance = appearance;
		this.context = context;
		this.paint = paint;
		this.delegate = delegate;
	}

	// Font request failed: forward the reason.
	@Override
	public void O0(int reason) {
		// The paint keeps whatever typeface was applied before the request.
		delegate.O0(reason);
	}

	// Font retrieved: apply it to the paint, then forward it.
	@Override
	public void Q0(Typeface typeface, boolean fromCache) {
		// The paint is updated before the delegate runs, so the delegate sees the new typeface on
		// it.
		appearance.applyToPaint(context, paint, typeface);
		delegate.Q0(typeface, fromCache);
	}
}
