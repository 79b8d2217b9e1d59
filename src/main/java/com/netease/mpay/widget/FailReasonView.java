package com.netease.mpay.widget;

import android.view.View;
import android.widget.TextView;

/**
 * Shows a failure message in place of the logo for a while, then brings the logo back.
 */
public class FailReasonView {
	private final TextView reasonView;
	private final View logoView;
	/**
	 * Kept as one instance so that removeCallbacks in show can find and cancel a restore that is
	 * already posted.
	 */
	private final Runnable restore = new Runnable() {
		@Override
		public void run() {
			reasonView.setVisibility(View.GONE);
			logoView.setVisibility(View.VISIBLE);
		}
	};

	public FailReasonView(TextView reasonView, View logoView) {
		this.reasonView = reasonView;
		this.logoView = logoView;
	}

	/** A new message cancels the pending return of the logo and shows for its own ms. */
	public void show(String message, int ms) {
		// Without this, an earlier message's restore would hide a newer message before its own ms
		// are up.
		reasonView.removeCallbacks(restore);
		reasonView.setText(message);
		reasonView.setVisibility(View.VISIBLE);
		logoView.setVisibility(View.GONE);
		reasonView.postDelayed(restore, ms);
	}
}
