package com.netease.mpay.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.Toast;

/**
 * Shows its content as a toast, so the notice outlives the activity that shows it.
 */
public class NoticeToast {
	private final Context context;
	private SizedView content;

	public NoticeToast(Context context) {
		this.context = context;
	}

	public void setContent(SizedView content) {
		this.content = content;
	}

	/**
	 * setContent must come first, because content is null until then.
	 */
	public void show() {
		FrameLayout frame = new FrameLayout(context);
		// The frame is the parent that applies the content's asked width and height as layout
		// params.
		frame.addView(content.getView(), new FrameLayout.LayoutParams(content.getWidth(), content.getHeight()));
		Toast toast = new Toast(context);
		toast.setView(frame);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}
}
