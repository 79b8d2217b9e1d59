package com.netease.mpay.widget;

import android.view.View;

/**
 * A view with the size it asks for; sizes may be MATCH_PARENT or WRAP_CONTENT.
 */
public interface SizedView {
	View getView();

	/**
	 * Used as a layout width: pixels, or MATCH_PARENT or WRAP_CONTENT.
	 */
	int getWidth();

	int getHeight();
}
