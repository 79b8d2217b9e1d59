package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

/**
 * Guest channel click. It runs the same flow as the guest button with its own callback.
 */
class GuestChannelClickListener extends DebouncedClickListener {

    final LoginPresenter owner;

    GuestChannelClickListener(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Each click builds a new callback tied to this listener, and the callback reaches the
        // presenter through owner.
        owner.performGuestLogin(new GuestChannelLoginCallback(this));
    }
}
