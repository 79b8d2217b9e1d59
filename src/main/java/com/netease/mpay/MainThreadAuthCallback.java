package com.netease.mpay;

import android.os.Handler;

/**
 * A wrapper for authentication callbacks that forwards every call to the wrapped callback
 * on the thread of the given {@link Handler}.
 */
class MainThreadAuthCallback implements AuthenticationCallback {
    final AuthenticationCallback callback;
    final Handler handler;
    final MpayApi api;

    /**
     * Every callback is posted to the handler, so the wrapped callback runs on the handler's
     * thread and never on the caller's.
     */
    MainThreadAuthCallback(MpayApi api, Handler handler, AuthenticationCallback callback) {
        this.api = api;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onDialogFinish() {
        handler.post(new DialogFinishRunnable(this));
    }

    @Override
    public void onGuestBindSuccess(User user) {
        handler.post(new GuestBindSuccessRunnable(this, user));
    }

    @Override
    public void onLoginSuccess(User user) {
        handler.post(new LoginSuccessRunnable(this, user));
    }

    @Override
    public void onLogout(String uid) {
        handler.post(new LogoutRunnable(this, uid));
    }
}
