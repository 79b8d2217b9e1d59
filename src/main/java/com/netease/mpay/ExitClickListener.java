/*
 * Handles a tap on the exit row, which is shown only for accounts of type 2. It logs the current
 * account out of the store and reports the logout through the callback. It then restarts
 * authentication with request code 1 and schedules this screen to finish.
 */
package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

class ExitClickListener extends DebouncedClickListener {
    final LoginManagerDelegate delegate;

    ExitClickListener(LoginManagerDelegate delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    protected void onDebouncedClick(View v) {
        this.delegate.accountStore.logoutAccount(this.delegate.currentAccount.accountName, this.delegate.currentAccount.accountType);
        this.delegate.callback.onLogout(this.delegate.currentAccount.userId);
        MpayApi.startAuthenticationActivty(this.delegate.activity, this.delegate.appId, this.delegate.config, this.delegate.callback, 1);
        this.delegate.scheduleFinish();
    }
}
