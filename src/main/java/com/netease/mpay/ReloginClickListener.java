/*
 * Runs when the relogin button of the alert from LoginResultCallback.onLoginFail is clicked.
 */
package com.netease.mpay;

import android.content.DialogInterface;

/**
 * Logs the account out and starts the login again.
 */
class ReloginClickListener implements DialogInterface.OnClickListener {
    final LoginResultCallback owner;

    ReloginClickListener(LoginResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The account is logged out first, so the login started next runs with the same auth
        // callback and request code.
        owner.accountStore.logoutAccount(owner.account.accountName, owner.account.accountType);
        owner.api.login(owner.api.authCallback, owner.requestCode);
    }
}
