/*
 * Handles the confirm button of the token-expired dialog. It removes the stored default account's
 * credentials, reports the logout to the auth callback and starts authentication again. It then
 * finishes the login center 100 ms later through DelayedFinishTask, unless the activity is already
 * finishing.
 */
package com.netease.mpay;

import android.content.DialogInterface;
import android.os.Handler;

class LogoutDialogListener implements DialogInterface.OnClickListener {
    final LoginCenterPresenter owner;

    LogoutDialogListener(LoginCenterPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SavedAccount item = owner.accountStore.loadDefaultAccount();
        if (item != null) {
            // An account of type 1 drops only its stored password; any other account is
            // removed from the store completely.
            if (item.accountType == 1)
                owner.accountStore.takePassword(item.userId, item.token);
            else
                owner.accountStore.removeAccount(item.accountName, item.accountType, item.token);
        }
        // Reports the user id of the account loaded when the presenter started, not the one just
        // read from the store.
        if (owner.authCallback != null)
            owner.authCallback.onLogout(owner.account.userId);
        MpayApi.startAuthenticationActivty(owner.activity, owner.appId, owner.config, owner.authCallback, 0);
        if (!owner.isActivityFinishing()) {
            new Handler().postDelayed(new DelayedFinishTask(this), 100);
        }
    }
}
