package com.netease.mpay;

/**
 * Handle login result.
 */
class LoginResultCallback implements AccountLoginCallback {
    final MpayApi api;
    final OrderItem loginInfo;
    final DeviceInfo accountInfo;
    final AccountStore channelInfo;
    final Integer requestCode;

    LoginResultCallback(MpayApi api, OrderItem loginInfo, DeviceInfo accountInfo, AccountStore channelInfo, Integer requestCode) {
        this.api = api;
        this.loginInfo = loginInfo;
        this.accountInfo = accountInfo;
        this.channelInfo = channelInfo;
        this.requestCode = requestCode;
    }

    /**
     * The success message is shown first, then the user is built from the stored device id and the
     * login result and passed on.
     */
    @Override
    public void onLoginSuccess(LoginResult loginResult) {
        LoginPresenter.showLoginSuccess(api.activity, loginInfo.orderNo, loginInfo.quantity);

        User user = new User(accountInfo.deviceId, loginResult.userId, loginResult.token, loginResult.accountType, loginResult.extraInfo);
        api.authCallback.onLoginSuccess(user);
    }

    /**
     * A failed login shows an alert whose relogin button starts a new login through
     * ReloginClickListener.
     */
    @Override
    public void onLoginFail(String s) {
        com.netease.mpay.widget.AlertDialogBuilder dialog = new com.netease.mpay.widget.AlertDialogBuilder(api.activity);
        dialog.showAlertDialog(s, "重新登录", new ReloginClickListener(this));
    }
}
