/*
 * Cancel handler: in callback mode "1" it tells the callback the dialog finished and returns
 * RESULT_CANCELED, otherwise it returns 1; in both cases the activity finishes.
 */
package com.netease.mpay;

import android.app.Activity;
import android.view.View;

class UrsCancelClickListener implements View.OnClickListener {
	final UrsLoginPage page;

	UrsCancelClickListener(UrsLoginPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		if (page.loginMode.equals("1")) {
			page.authCallback.onDialogFinish();
			page.activity.setResult(Activity.RESULT_CANCELED);
		} else {
			page.activity.setResult(1);
		}
		page.activity.finish();
	}
}
