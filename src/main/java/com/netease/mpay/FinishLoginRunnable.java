/*
 * Posted by showLoginPage to close this screen after a delay. It first reports a logout if the
 * startup account changed, and sets no result.
 */
package com.netease.mpay;

class FinishLoginRunnable implements Runnable {

    final LoginPresenter owner;

    FinishLoginRunnable(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if(owner.hasAccountChanged() && owner.authCallback != null) {
            owner.authCallback.onLogout(owner.savedAccount.userId);
        }
        owner.activity.finish();
    }
}
