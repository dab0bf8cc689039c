package com.callavel.adocarmo.common.base;

import android.view.View;

/**
 * Status bar appearance.
 */
public final class StatusBarUtils {
	private StatusBarUtils() {}

	/**
	 * Sets, or clears, the flag that asks for dark status bar icons on a light background.
	 */
	public static void setLightStatusBar(View view, boolean light) {
		// Read-modify-write keeps every other system UI flag as it was.
		int flags = view.getSystemUiVisibility();
		if(light) {
			flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		} else {
			flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		}
		view.setSystemUiVisibility(flags);
	}
}
