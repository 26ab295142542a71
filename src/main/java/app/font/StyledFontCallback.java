package app.font;

import android.graphics.Typeface;

import j5.m1_2;

public final class StyledFontCallback extends m1_2 {

	public final TextAppearance appearance;

	public final m1_2 delegate;

	public StyledFontCallback(TextAppearance appearance, m1_2 delegate) {
		this.appearance = appearance;
		this.delegate = delegate;
	}

	// Font request failed: mark resolved and forward the reason.
	@Override
	public void O0(int reason) {
		// Set before forwarding, so the font is already marked resolved when the delegate runs.
		appearance.fontResolved = true;
		delegate.O0(reason);
	}

	// Font retrieved: apply the text style and forward the result.
	@Override
	public void P0(Typeface typeface) {
		// Applies textStyle, since the font was requested with Typeface.NORMAL.
		appearance.typeface = Typeface.create(typeface, appearance.textStyle);
		appearance.fontResolved = true;
		// Always reports fromCache as false.
		delegate.Q0(appearance.typeface, false);
	}
}
