package com.netease.mpay;

import android.os.Handler;

/**
 * A wrapper for background authentication callbacks that forwards every call to the wrapped
 * callback on the thread of the given {@link Handler}.
 *
 * @see com.netease.mpay.MainThreadAuthCallback
 */
class MainThreadBackgroundAuthCallback implements BackgroundAuthenticationCallback {

    final BackgroundAuthenticationCallback callback;
    final Handler handler;
    final MpayApi api;

    /**
     * Each call is posted to the handler and never invoked directly, so the wrapped callback runs
     * on the handler's thread in posting order.
     */
    MainThreadBackgroundAuthCallback(MpayApi api, Handler handler, BackgroundAuthenticationCallback callback) {
        this.api = api;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onLoginFail(String message) {
        handler.post(new BackgroundLoginFailRunnable(this, message));
    }

    @Override
    public void onLoginSuccess(User user) {
        handler.post(new BackgroundLoginSuccessRunnable(this, user));
    }

}
