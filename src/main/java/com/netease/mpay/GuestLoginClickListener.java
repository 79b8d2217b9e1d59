/*
 * Handles the guest login button. A debounced click starts the guest login flow, whose outcome
 * returns through GuestLoginCallback.
 */
package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

class GuestLoginClickListener extends DebouncedClickListener {
    final LoginPresenter owner;

    GuestLoginClickListener(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    protected void onDebouncedClick(View v) {
        owner.performGuestLogin(new GuestLoginCallback(this));
    }
}
