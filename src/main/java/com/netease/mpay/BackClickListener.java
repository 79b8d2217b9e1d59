/*
 * Back button handler: sets result 2 and finishes the activity, the same result that
 * handleBackPressed sets.
 */
package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

class BackClickListener extends DebouncedClickListener {
	final UrsLoginPage page;

	BackClickListener(UrsLoginPage page) {
		this.page = page;
	}

	@Override
	protected void onDebouncedClick(View v) {
		page.activity.setResult(2);
		page.activity.finish();
	}

}
