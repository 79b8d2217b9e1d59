/*
 * Posted by MainThreadAuthCallback to its Handler, so the wrapped callback receives onLoginSuccess
 * with the user on that Handler's thread.
 */
package com.netease.mpay;

/**
 * Runnable to handle login success.
 */
class LoginSuccessRunnable implements Runnable {
    final User user;
    final MainThreadAuthCallback wrapper;

    LoginSuccessRunnable(MainThreadAuthCallback wrapper, User user) {
        this.wrapper = wrapper;
        this.user = user;
    }

    @Override
    public void run() {
        wrapper.callback.onLoginSuccess(user);
    }
}
