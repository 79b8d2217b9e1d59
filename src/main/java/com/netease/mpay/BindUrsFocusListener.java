/*
 * Refreshes the username clear button on focus change; updateUrsClearVisibility checks focus and
 * text itself, so hasFocus goes unused.
 */
package com.netease.mpay;

import android.view.View;

class BindUrsFocusListener implements View.OnFocusChangeListener {
    final BindUrsLoginPage owner;

    BindUrsFocusListener(BindUrsLoginPage owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        owner.updateUrsClearVisibility();
    }
}
