/*
 * Posted by MainThreadBackgroundAuthCallback to its Handler, so the wrapped background callback
 * receives onLoginSuccess with the user on that Handler's thread.
 */
package com.netease.mpay;

/**
 * Runnable to handle login success.
 */
class BackgroundLoginSuccessRunnable implements Runnable {
    final User user;
    final MainThreadBackgroundAuthCallback wrapper;

    BackgroundLoginSuccessRunnable(MainThreadBackgroundAuthCallback wrapper, User user) {
        this.wrapper = wrapper;
        this.user = user;
    }

    @Override
    public void run() {
        wrapper.callback.onLoginSuccess(user);
    }
}
