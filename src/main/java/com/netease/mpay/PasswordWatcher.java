package com.netease.mpay;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Sets passwordEdited once the text differs from the placeholder, including when it is cleared,
 * and keeps it set.
 */
class PasswordWatcher implements TextWatcher {
	final UrsLoginPage page;

	PasswordWatcher(UrsLoginPage page) {
		this.page = page;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// update clear button visibility
		page.updateClearVisibility(page.passwordInput, page.passwordClearButton);
		// mark the password as edited once it differs from the auto-filled one
		if (!page.passwordEdited
				&& !page.passwordInput.getText().toString()
						.equals(page.autoFilledPassword)) {
			page.passwordEdited = true;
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
