package com.netease.mpay.widget;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class ActivityStyler {
	/**
	 * Leaves full screen, so a web page gets the action bar and room for the keyboard. Only bits in
	 * the mask change, and the value passed lacks FLAG_FULLSCREEN, so this clears that flag.
	 */
	public static void apply(Activity activity) {
		Window window = activity.getWindow();
		// With no window nothing changes; FLAG_FORCE_NOT_FULLSCREEN lies outside the mask, so only
		// FLAG_FULLSCREEN is touched.
		if (window != null) {
			window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}
}
