/*
 * Refreshes the password clear button on each focus change; the button shows only for a focused,
 * non-empty field, so losing focus hides it.
 */
package com.netease.mpay;

import android.view.View;

class PasswordFocusListener implements View.OnFocusChangeListener {
	final UrsLoginPage page;

	PasswordFocusListener(UrsLoginPage page) {
		this.page = page;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// hide password delete button if not focused
		page.updateClearVisibility(page.passwordInput, page.passwordClearButton);
	}

}
