/*
 * After every change to the watched text, passes the page's password input and clear button to
 * updateClearVisibility. beforeTextChanged and onTextChanged do nothing.
 */
package com.netease.mpay;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The bind page's password watcher: updates the password clear button.
 */
class BindPasswordWatcher implements TextWatcher {
    final BindUrsLoginPage page;

    BindPasswordWatcher(BindUrsLoginPage page) {
        this.page = page;
    }

    @Override
    public void afterTextChanged(Editable s) {
        page.updateClearVisibility(page.passwordInput, page.passwordClearButton);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
