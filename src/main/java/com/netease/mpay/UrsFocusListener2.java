package com.netease.mpay;

import android.view.View;

/**
 * Only refreshes the clear button; hasFocus is read back from the view itself.
 */
class UrsFocusListener2 implements View.OnFocusChangeListener {
    final BindUrsLoginFragment owner;

    UrsFocusListener2(BindUrsLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        owner.updateUrsClearVisibility();
    }
}
