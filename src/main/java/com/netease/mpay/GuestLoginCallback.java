/*
 * Receives the outcome of the guest login started by GuestLoginClickListener. A result logs out a
 * changed startup account, shows the welcome toast, and hands the callback a User with the stored
 * device id and null extra info. It then finishes; messages go to the fail tip view.
 */
package com.netease.mpay;

class GuestLoginCallback implements AuthListener {
    final GuestLoginClickListener owner;

    GuestLoginCallback(GuestLoginClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthResult(GuestLoginResult result) {
        if(owner.owner.hasAccountChanged() && owner.owner.authCallback != null) {
            owner.owner.authCallback.onLogout(owner.owner.savedAccount.userId);
        }
        LoginPresenter.showLoginSuccess(owner.owner.activity, result.accountName, result.accountType);
        DeviceInfo deviceInfo = owner.owner.accountManager.loadDeviceInfo();
        if (owner.owner.authCallback != null) {
            owner.owner.authCallback.onLoginSuccess(new User(deviceInfo.deviceId, result.userId, result.token, result.accountType, null));
        }
        owner.owner.activity.finish();
    }

    @Override
    public void onAuthMessage(String message) {
        owner.owner.failTipView.show(message,  2000);
    }
}
