/*
 * Handles the button of the token-expired dialog. It clears the stored credentials of the default
 * account and reports the logout. It then restarts authentication with request code 1 and
 * schedules this screen to finish.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class ManagerReloginClickListener implements DialogInterface.OnClickListener {
    final LoginManagerDelegate delegate;

    ManagerReloginClickListener(LoginManagerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SavedAccount defaultAccount = this.delegate.accountStore.loadDefaultAccount();
        // Type 1 accounts go through takePassword with userId and token, while other types are
        // removed by name, type and token; without a default account this step is skipped.
        if (defaultAccount != null) {
            if (defaultAccount.accountType == 1) {
                this.delegate.accountStore.takePassword(defaultAccount.userId, defaultAccount.token);
            } else {
                this.delegate.accountStore.removeAccount(defaultAccount.accountName, defaultAccount.accountType, defaultAccount.token);
            }
        }

        if (this.delegate.callback != null) {
            this.delegate.callback.onLogout(this.delegate.currentAccount.userId);
        }
        MpayApi.startAuthenticationActivty(this.delegate.activity, this.delegate.appId, this.delegate.config, this.delegate.callback, 1);
        this.delegate.scheduleFinish();
    }
}
