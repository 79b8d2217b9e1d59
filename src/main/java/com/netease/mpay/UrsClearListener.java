/*
 * Clears the username and password, hides the username clear button, and starts the popup watch
 * through showDropdownDelayed.
 */
package com.netease.mpay;

import android.view.View;

class UrsClearListener implements View.OnClickListener {
	final UrsLoginPage page;

	UrsClearListener(UrsLoginPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		page.ursInput.setText("");
		page.passwordInput.setText("");
		page.ursClearButton.setVisibility(View.GONE);
		page.showDropdownDelayed();
	}
}
