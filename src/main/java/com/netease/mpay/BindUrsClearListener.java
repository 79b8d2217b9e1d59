/*
 * Clears both username and password, hides the username clear button, and starts drop-down polling
 * so suggestions are dismissed after the text change.
 */
package com.netease.mpay;

import android.view.View;

class BindUrsClearListener implements View.OnClickListener {
    final BindUrsLoginPage owner;

    BindUrsClearListener(BindUrsLoginPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.ursInput.setText("");
        owner.passwordInput.setText("");
        owner.ursClearButton.setVisibility(View.GONE);
        owner.pollDropDown();
    }
}
