/*
 * Polls the username field's dropdown and dismisses it on each tick, stopping once timeoutMs of
 * elapsed realtime has passed since startTime, or once the popup was seen showing and then found
 * gone.
 */
package com.netease.mpay;

import android.os.SystemClock;

import com.netease.mpay.widget.PollingTask;

class PopupDismissTask extends PollingTask {
	final UrsLoginPage page;
	final long startTime;
	final long timeoutMs;
	private boolean dismissed = false;
	private boolean popupSeen = false;

	PopupDismissTask(UrsLoginPage page, long startTime, long timeoutMs) {
		this.page = page;
		this.startTime = startTime;
		this.timeoutMs = timeoutMs;
	}

	@Override
	protected long nextDelay() {
		// The delay grows with elapsed time: 1 under 25 ms, 3 under 100 ms, else 6, so at 50 ms it
		// returns 3.
		return (SystemClock.elapsedRealtime() - startTime < 25) ? 1
				: (SystemClock.elapsedRealtime() - startTime < 100) ? 3 : 6;
	}

	@Override
	protected boolean shouldStop() {
		return SystemClock.elapsedRealtime() - startTime > timeoutMs
				|| dismissed;
	}

	@Override
	protected void tick() {
		if (page.ursInput.isPopupShowing()) {
			popupSeen = true;
		} else if (popupSeen) {
			dismissed = true;
		}
		page.ursInput.dismissDropDown();
	}
}
