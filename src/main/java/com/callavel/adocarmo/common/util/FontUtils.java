package com.callavel.adocarmo.common.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's typefaces. It ships no font files, so the system's serve: bold for titles, regular for
 * descriptions.
 */
public final class FontUtils {
	private FontUtils() {}

	/**
	 * The same shared typeface is returned whatever the context.
	 */
	public static Typeface getTitleFont(Context context) {
		return Typeface.DEFAULT_BOLD;
	}

	public static Typeface getDescriptionFont(Context context) {
		return Typeface.DEFAULT;
	}
}
