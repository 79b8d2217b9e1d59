package com.netease.mpay.widget;

import android.os.Handler;
import android.os.Looper;

/**
 * Starts itself when built: on the main thread, calls tick() every nextDelay() ms until
 * shouldStop(). The first run is only posted, so subclass fields are set by then.
 */
public abstract class PollingTask implements Runnable {
	private final Handler handler = new Handler(Looper.getMainLooper());

	protected PollingTask() {
		handler.post(this);
	}

	protected abstract long nextDelay();

	protected abstract boolean shouldStop();

	protected abstract void tick();

	@Override
	public final void run() {
		// The check runs before each tick, so stopping needs no removeCallbacks: the pending run
		// just ends without posting again.
		if (shouldStop()) {
			return;
		}
		tick();
		handler.postDelayed(this, nextDelay());
	}
}
