/*
 * Opens the API registration URL from the stored config through openVerification, so its result
 * comes back as request code 1.
 */
package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

class RegistUrsClickListener extends DebouncedClickListener {
	final UrsLoginPage page;

	RegistUrsClickListener(UrsLoginPage page) {
		this.page = page;
	}

	@Override
	protected void onDebouncedClick(View v) {
		page.openVerification(page.accountStore.loadConfig().apiRegisterUrl);
	}
}
