/*
 * Handles the saved-account login outcome. Success reports a changed startup account, shows the
 * welcome toast, hands the callback a User and finishes. Failure picks a recovery path from the
 * account type and what the store still holds.
 */
package com.netease.mpay;

class LoginCallback implements AccountLoginCallback {

    final LoginButtonClickListener owner;

    LoginCallback(LoginButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onLoginSuccess(LoginResult result) {
        if(owner.owner.hasAccountChanged() && owner.owner.authCallback != null) {
            owner.owner.authCallback.onLogout(owner.owner.savedAccount.userId);
        }

        LoginPresenter.showLoginSuccess(owner.owner.activity, owner.owner.selectedAccount.accountName, owner.owner.selectedAccount.accountType);
        owner.owner.authCallback.onLoginSuccess(new User(owner.owner.deviceInfo.deviceId, result.userId, result.token, result.accountType, result.extraInfo));
        owner.owner.activity.finish();
    }

    @Override
    public void onLoginFail(String err) {
        SavedAccount account = owner.owner.accountManager.findAccount(owner.owner.selectedAccount.accountName, owner.owner.selectedAccount.accountType);
        // Cases: a type-1 account with no stored entry or no token reopens the URS login page,
        // prefilled with the error and the name. A type-2 or type-3 account no longer stored
        // rebuilds the login view and then shows the error. Every other case only shows the error.
        if(owner.owner.selectedAccount.accountType == 1 && (account == null || account.token == null)) {
            owner.owner.startUrsLogin(new UrsLoginPrefill(owner.owner, err, owner.owner.selectedAccount.accountName));
        }else if((owner.owner.selectedAccount.accountType == 2 || owner.owner.selectedAccount.accountType == 3) && account == null) {
            owner.owner.initLoginView();
            owner.owner.failTipView.show(err, 2000);
        }else {
            owner.owner.failTipView.show(err, 2000);
        }
    }
}
