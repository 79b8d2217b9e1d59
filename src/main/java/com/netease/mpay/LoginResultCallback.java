/*
 * Receives the result of logging in a saved account. On success it shows a login notice and passes
 * a User to the api's auth callback. On failure it shows an alert whose single button starts
 * ReloginClickListener, which reads this object's store, account, api and requestCode.
 */
package com.netease.mpay;

/**
 * Handle login result.
 */
class LoginResultCallback implements AccountLoginCallback {
    final MpayApi api;
    final SavedAccount account;
    final DeviceInfo device;
    final AccountStore accountStore;
    final Integer requestCode;

    LoginResultCallback(MpayApi api, SavedAccount account, DeviceInfo device, AccountStore accountStore, Integer requestCode) {
        this.api = api;
        this.account = account;
        this.device = device;
        this.accountStore = accountStore;
        this.requestCode = requestCode;
    }

    @Override
    public void onLoginSuccess(LoginResult loginResult) {
        LoginPresenter.showLoginSuccess(api.activity, account.accountName, account.accountType);

        // The User takes its device id from the DeviceInfo and everything else from the login
        // result, not from the saved account.
        User user = new User(device.deviceId, loginResult.userId, loginResult.token, loginResult.accountType, loginResult.extraInfo);
        api.authCallback.onLoginSuccess(user);
    }

    @Override
    public void onLoginFail(String message) {
        com.netease.mpay.widget.AlertDialogBuilder dialog = new com.netease.mpay.widget.AlertDialogBuilder(api.activity);
        // The button label means "log in again". The message comes unchanged from the failure.
        dialog.showAlertDialog(message, "重新登录", new ReloginClickListener(this));
    }
}
