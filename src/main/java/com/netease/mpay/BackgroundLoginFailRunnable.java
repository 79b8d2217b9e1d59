/*
 * Posted by MainThreadBackgroundAuthCallback to its Handler, so the wrapped background callback
 * receives onLoginFail with the failure message on that Handler's thread.
 */
package com.netease.mpay;

/**
 * Runnable to handle login failure.
 */
class BackgroundLoginFailRunnable implements Runnable {
    final String message;
    final MainThreadBackgroundAuthCallback wrapper;

    BackgroundLoginFailRunnable(MainThreadBackgroundAuthCallback wrapper, String message) {
        this.wrapper = wrapper;
        this.message = message;
    }

    @Override
    public void run() {
        wrapper.callback.onLoginFail(message);
    }
}
