package com.netease.mpay.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to onDebouncedClick only when the last click it passed is at least
 * INTERVAL_MS old, so rapid repeated taps act once. The view may be null.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
	private static final long INTERVAL_MS = 1000;
	/**
	 * Starting one interval back lets the first click pass even if elapsedRealtime is still near
	 * 0.
	 */
	private long lastClick = -INTERVAL_MS;

	@Override
	public final void onClick(View v) {
		long now = SystemClock.elapsedRealtime();
		if (now - lastClick < INTERVAL_MS) {
			return;
		}
		// Only passed clicks restart the window, so steady tapping still acts about once a second.
		lastClick = now;
		onDebouncedClick(v);
	}

	protected abstract void onDebouncedClick(View v);
}
