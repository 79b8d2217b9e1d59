/*
 * Runs when the token-expired dialog is confirmed: it removes the stored default credentials,
 * reports the logout, restarts authentication and then finishes the bind page shortly after.
 */
package com.netease.mpay;

import android.content.DialogInterface;
import android.os.Handler;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final BindUrsLoginPage owner;

    LogoutConfirmListener(BindUrsLoginPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SavedAccount toRemove = owner.accountManager.loadDefaultAccount();
        if (toRemove != null) {
            // An account type of 1 removes only the stored password; any other value removes the whole
            // account record.
            if (toRemove.accountType == 1) {
                owner.accountManager.takePassword(toRemove.userId, toRemove.token);
            } else {
                owner.accountManager.removeAccount(toRemove.accountName, toRemove.accountType, toRemove.token);
            }
        }

        // currentAccount is the account loaded when the page was built, not the record just
        // removed.
        if (owner.callback != null) {
            owner.callback.onLogout(owner.currentAccount.userId);
        }

        MpayApi.startAuthenticationActivty(owner.activity, owner.appId, owner.config, owner.callback, 0);
        // The finish is posted 100 ms later and skipped if the page is already finishing;
        // FinishRunnable sets result 3.
        if (!owner.isActivityFinishing()) {
            new Handler().postDelayed(new FinishRunnable(this), 100);
        }
    }
}
