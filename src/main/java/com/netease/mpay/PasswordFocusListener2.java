package com.netease.mpay;

import android.view.View;

/**
 * Keeps the password clear button visible only while the field has focus.
 */
class PasswordFocusListener2 implements View.OnFocusChangeListener {
    final BindUrsLoginFragment owner;

    PasswordFocusListener2(BindUrsLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        owner.updateClearVisibility(owner.passwordInput, owner.passwordClearButton);
    }
}
