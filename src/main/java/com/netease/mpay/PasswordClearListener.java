/*
 * Empties the password field; the bound PasswordWatcher then hides the clear button.
 */
package com.netease.mpay;

import android.view.View;

class PasswordClearListener implements View.OnClickListener {
	final UrsLoginPage page;
	PasswordClearListener(UrsLoginPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		page.passwordInput.setText("");
	}
}
