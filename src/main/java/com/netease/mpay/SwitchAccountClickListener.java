/*
 * Handles the switch-account row shown for accounts other than type 2. It starts authentication
 * with request code 1 and schedules this screen to finish, without logging the current account
 * out.
 */
package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

class SwitchAccountClickListener extends DebouncedClickListener {
    final LoginManagerDelegate delegate;

    SwitchAccountClickListener(LoginManagerDelegate delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    protected void onDebouncedClick(View v) {
        MpayApi.startAuthenticationActivty(this.delegate.activity, this.delegate.appId, this.delegate.config, this.delegate.callback, 1);
        this.delegate.scheduleFinish();
    }
}
