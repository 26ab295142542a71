package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import ca.svickery.shlandriod.R;

import j5.m1_2;

/**
 * Reads text styling from a style resource and applies it to a TextPaint. The font resource is
 * loaded at once when ready and asynchronously otherwise.
 */
public final class TextAppearance {

	public boolean fontResolved = false;

	public final String fontFamily;

	public final ColorStateList textColor;

	public final ColorStateList shadowColor;

	public final int fontResourceId;

	public final int typefaceIndex;

	public final int textStyle;

	public final float shadowDx;

	public final float shadowDy;

	public final float shadowRadius;

	public final float letterSpacing;

	public final boolean hasLetterSpacing;

	public float textSize;

	public Typeface typeface;

	public TextAppearance(Context context, int resId) {
		// Obtain Text Appearance attributes
		TypedArray attributes = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
		textSize = attributes.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
		textColor = m1_2.c0(context, attributes, R.styleable.TextAppearance_android_textColor);
		m1_2.c0(context, attributes, R.styleable.TextAppearance_android_textColorHint);
		m1_2.c0(context, attributes, R.styleable.TextAppearance_android_textColorLink);
		textStyle = attributes.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
		// Defaults to 1, which resolveTypeface maps to sans-serif.
		typefaceIndex = attributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
		// The font family comes from the app's fontFamily when set, otherwise from android:fontFamily
		int apiCompatFontFamilyAttr = attributes.hasValue(R.styleable.TextAppearance_fontFamily) ? R.styleable.TextAppearance_fontFamily : R.styleable.TextAppearance_android_fontFamily;
		// 0 means there is no font resource; fetchFontAsync then finishes synchronously.
		fontResourceId = attributes.getResourceId(apiCompatFontFamilyAttr, 0);
		fontFamily = attributes.getString(apiCompatFontFamilyAttr);
		attributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
		shadowColor = m1_2.c0(context, attributes, R.styleable.TextAppearance_android_shadowColor);
		shadowDx = attributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
		shadowDy = attributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
		shadowRadius = attributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
		// Recycled before the variable is reused for the letter-spacing style.
		attributes.recycle();

		attributes = context.obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
		// Records whether letter spacing was set, so an explicit 0 is still applied and an unset
		// value leaves the paint unchanged.
		hasLetterSpacing = attributes.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
		letterSpacing = attributes.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0.0f);
		attributes.recycle();
	}

	/**
	 * An existing typeface is kept. Otherwise fontFamily is tried by name, then typefaceIndex.
	 * Example: index 2 with textStyle BOLD gives bold serif; 0 or an unknown index gives the
	 * default typeface.
	 */
	public void resolveTypeface() {
		int style = textStyle;
		if (typeface == null) {
			if (fontFamily != null) {
				typeface = Typeface.create(fontFamily, style);
			}
		}
		if (typeface == null) {
			switch (typefaceIndex) {
			// sans
			case 1:
				typeface = Typeface.SANS_SERIF;
				break;
			// serif
			case 2:
				typeface = Typeface.SERIF;
				break;
			// monospace
			case 3:
				typeface = Typeface.MONOSPACE;
				break;
			default:
				typeface = Typeface.DEFAULT;
			}
			typeface = Typeface.create(typeface, style);
		}
	}

	public Typeface loadTypeface(Context context) {
		// Once resolved, later calls return the cached typeface without reloading, even after a
		// failed load.
		if (fontResolved) {
			return typeface;
		}
		// Restricted contexts skip the resource load and go straight to the fallback.
		if (!context.isRestricted()) {
			try {
				typeface = ResourcesCompat.getFont(context, fontResourceId);
				if (typeface != null) {
					typeface = Typeface.create(typeface, textStyle);
				}
			} catch (UnsupportedOperationException | Resources.NotFoundException e) {
				// Ignored; a fallback typeface is resolved below.
			} catch (Exception e) {
				Log.d("TextAppearance", "Error loading font " + fontFamily, e);
			}
		}
		resolveTypeface();
		// Set even after a failed load, so the load is not retried.
		fontResolved = true;
		return typeface;
	}

	public void fetchFontAsync(Context context, m1_2 callback) {
		// A ready resource is loaded now, which marks it resolved and leads to the synchronous
		// callback below.
		if (isFontResourceReady(context)) {
			loadTypeface(context);
		} else {
			resolveTypeface();
		}
		var fontId = fontResourceId;
		// With no font resource, the fallback from resolveTypeface is final.
		if (fontId == 0) {
			fontResolved = true;
		}
		// Reports fromCache as true for any result that is available without waiting.
		if (fontResolved) {
			// Font immediately available for synchronous callback
			callback.Q0(typeface, true);
			return;
		}
		try {
			m1_2 styledCallback = new StyledFontCallback(this, callback);
			if (context.isRestricted()) {
				// Restricted contexts make no resource request; the styled callback is called
				// directly.
				styledCallback.t(-4);
			} else {
				ResourcesCompat.getFont(context, fontId, new TypedValue(), Typeface.NORMAL, styledCallback);
			}
		} catch (Resources.NotFoundException e) {
			// Font resource not found
			fontResolved = true;
			// Reason 1 means a missing resource and -3 any other error. Both paths set
			// fontResolved, so no retry happens.
			callback.O0(1);
		} catch (Exception e) {
			fontResolved = true;
			Log.d("TextAppearance", "Error loading font " + fontFamily, e);
			callback.O0(-3);
		}
	}

	/**
	 * Checks if the app font is immediately available based on the TextAppearance.
	 * Returns false if the font needs to be loaded asynchronously in order to be usable.
	 */
	public boolean isFontResourceReady(Context context) {
		Typeface fontResourceTypeface = null;
		var fontId = fontResourceId;
		// True only for a nonzero resource id, an unrestricted context and a non-null result from
		// the lookup.
		if (fontId != 0) {
			if (!context.isRestricted()) {
				fontResourceTypeface = ResourcesCompat.getCachedFont(context, fontId);
			}
		}
		return fontResourceTypeface != null;
	}

	/**
	 * Applies text style properties to text paint providing an application Context to access the device's
	 * Resources.
	 *
	 * @param context The application context.
	 * @param paint The text paint to apply a normalized property state to.
	 */
	public void applyDrawState(Context context, TextPaint paint, m1_2 callback) {
		applyFontAsync(context, paint, callback);

		ColorStateList color = textColor;
		// Colours are looked up for the paint's drawable state. A null colour list gives black; a
		// null shadow list gives transparent.
		paint.setColor(color != null
				? color.getColorForState(paint.drawableState, color.getDefaultColor())
				: Color.BLACK);
		ColorStateList shadow = shadowColor;
		int shadowColor = shadow != null ? shadow.getColorForState(paint.drawableState, shadow.getDefaultColor()) : Color.TRANSPARENT;
		// Always called, so any shadow set on this paint earlier is replaced.
		paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
	}

	/**
	 * Applies text style properties to text paint providing an application Context to access the device's
	 * Resources.
	 *
	 * @param context The application context.
	 * @param paint The text paint to apply a normalized property state to.
	 */
	public void applyFontAsync(Context context, TextPaint paint, m1_2 callback) {
		Typeface font;
		// A fallback is applied at once so the paint always gets this appearance's styling;
		// PaintFontCallback later applies the loaded font over it.
		if (isFontResourceReady(context)) {
			font = loadTypeface(context);
			applyToPaint(context, paint, font);
		} else {
			resolveTypeface();
			font = typeface;
			applyToPaint(context, paint, font);
			fetchFontAsync(context, new PaintFontCallback(this, context, paint, callback));
		}
	}

	/**
	 * Applies normalized text style properties to text paint.
	 *
	 * @param paint The Paint to apply a normalized property state to.
	 * @param typeface The typeface for the text with relative styling resolved
	 */
	public void applyToPaint(Context context, TextPaint paint, Typeface typeface) {
		// The typeface returned by H0 replaces the given one only when it is non-null.
		Typeface config = m1_2.H0(context.getResources().getConfiguration(), typeface);
		if (config != null) {
			typeface = config;
		}
		paint.setTypeface(typeface);
		// Fake the style bits the typeface itself does not provide
		int typefaceStyle = textStyle & ~typeface.getStyle();
		paint.setFakeBoldText((typefaceStyle & Typeface.BOLD) != 0);
		paint.setTextSkewX((typefaceStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
		paint.setTextSize(textSize);
		if (hasLetterSpacing) {
			paint.setLetterSpacing(letterSpacing);
		}
	}
}
