package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

/**
 * Weibo channel click. It runs the same flow as guest login with a Weibo callback.
 */
class WeiboChannelClickListener extends DebouncedClickListener {

    final LoginPresenter owner;

    WeiboChannelClickListener(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onDebouncedClick(View v) {
        owner.performGuestLogin(new WeiboLoginCallback(this));
    }
}
