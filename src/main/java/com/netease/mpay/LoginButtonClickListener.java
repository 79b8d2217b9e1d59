/*
 * Handles the login button for the selected saved account. It first logs out the store's current
 * default account. It then runs an AccountLoginTask with the stored device id and key plus the
 * account's saved token, and reports the outcome to LoginCallback.
 */
package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

class LoginButtonClickListener extends DebouncedClickListener {

    final LoginPresenter owner;

    LoginButtonClickListener(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onDebouncedClick(View v) {
        SavedAccount defaultAccountItem = owner.accountManager.loadDefaultAccount();
        // loadDefaultAccount can return null when no default is stored; nothing is logged out
        // then.
        if(defaultAccountItem != null) {
            owner.accountManager.logoutAccount(defaultAccountItem.accountName, defaultAccountItem.accountType);
        }

        // Passes the selected account's stored token as its credential. The true flag is passed
        // to the task as given.
        AccountLoginTask loginTask = new AccountLoginTask(owner.activity, owner.appId, owner.deviceInfo.deviceId, owner.deviceInfo.deviceKey,
                owner.selectedAccount.accountName, owner.selectedAccount.accountType, owner.selectedAccount.token, true,
                new LoginCallback(this));
        loginTask.execute();
    }
}
