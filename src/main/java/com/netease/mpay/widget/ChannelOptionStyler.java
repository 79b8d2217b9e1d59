package com.netease.mpay.widget;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ChannelOptionStyler {
	/**
	 * Picks the option's background by its place in a grid of numColumns: the first cell has all
	 * sides, the rest of the first row no left side, the first column below no top side, and the
	 * others neither.
	 */
	public static void applyBackground(View v, int numColumns, int position, int fullSides, int hideLeft,
			int hideTop, int hideTopLeft) {
		// numColumns must be positive. With 3 columns, position 2 gets hideLeft, 3 hideTop and 4
		// hideTopLeft.
		boolean firstColumn = position % numColumns == 0;
		if (position < numColumns) {
			v.setBackgroundResource(firstColumn ? fullSides : hideLeft);
		} else {
			v.setBackgroundResource(firstColumn ? hideTop : hideTopLeft);
		}
	}

	/**
	 * Only the keyboard of the window owning this token is hidden.
	 */
	public static void hideSoftKeyboard(Context context, IBinder windowToken) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(windowToken, 0);
	}
}
