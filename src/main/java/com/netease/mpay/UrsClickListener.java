/*
 * Restores the username cursor, which bindUsernameDropdown hides while a default username is
 * auto-filled.
 */
package com.netease.mpay;

import android.view.View;

class UrsClickListener implements View.OnClickListener {
	final UrsLoginPage page;

	UrsClickListener(UrsLoginPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		page.ursInput.setCursorVisible(true);
	}

}
