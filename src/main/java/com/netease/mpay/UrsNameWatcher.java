package com.netease.mpay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Keeps the password box in step with the username: any placeholder is replaced for the new name,
 * while a password the user typed is kept.
 */
class UrsNameWatcher implements TextWatcher {
	final UrsLoginPage page;

	UrsNameWatcher(UrsLoginPage page) {
		this.page = page;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// hide dropdown auto-completion whenever urs changes
		page.ursDropdownList.setVisibility(View.GONE);

		page.updateUrsClearVisibility();

		// auto-fill is done only at first time (or unmodified refill)
		if (page.passwordInput.getText().toString().equals("")
				|| page.isAutoFilledPasswordUnchanged()) {
			// Clearing fires PasswordWatcher; autoFillPassword resets passwordEdited afterwards.
			page.passwordInput.setText("");
			page.autoFillPassword(); // will do nothing if urs does not match
										// in password store
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
