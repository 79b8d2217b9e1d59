/*
 * Refreshes the username clear button on focus change; it shows only while the field is focused
 * and non-empty.
 */
package com.netease.mpay;

import android.view.View;

class UrsFocusListener implements View.OnFocusChangeListener {
	final UrsLoginPage page;

	UrsFocusListener(UrsLoginPage page) {
		this.page = page;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		page.updateUrsClearVisibility();
	}

}
