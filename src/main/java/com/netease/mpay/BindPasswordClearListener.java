/*
 * Clears the password field when its clear button is tapped, leaving the username field unchanged.
 */
package com.netease.mpay;

import android.view.View;

class BindPasswordClearListener implements View.OnClickListener {
    final BindUrsLoginPage owner;

    BindPasswordClearListener(BindUrsLoginPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.passwordInput.setText("");
    }
}
