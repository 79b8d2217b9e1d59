/*
 * Receives the guest login outcome for the guest channel. A result logs out a changed startup
 * account, shows the welcome toast, and passes the callback a User built with the stored device
 * id. It then finishes. A message only shows in the fail tip view.
 */
package com.netease.mpay;

class GuestChannelLoginCallback implements AuthListener {
    final GuestChannelClickListener owner;

    GuestChannelLoginCallback(GuestChannelClickListener owner) {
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
        owner.owner.failTipView.show(message, 2000);
    }
}
