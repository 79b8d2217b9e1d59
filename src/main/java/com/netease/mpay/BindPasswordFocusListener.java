/*
 * Recomputes the password clear button's visibility on every focus change; hasFocus goes unused
 * because updateClearVisibility reads the field's focus itself.
 */
package com.netease.mpay;

import android.view.View;

class BindPasswordFocusListener implements View.OnFocusChangeListener {
    final BindUrsLoginPage owner;

    BindPasswordFocusListener(BindUrsLoginPage owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        owner.updateClearVisibility(owner.passwordInput, owner.passwordClearButton);
    }
}
