package com.netease.mpay;

import android.os.Handler;

/**
 * A wrapper for the payment callback that forwards every call to the wrapped callback
 * on the thread of the given {@link Handler}.
 */
class MainThreadPaymentCallback implements PaymentCallback {
    final PaymentCallback callback;
    final Handler handler;
    final MpayApi api;

    MainThreadPaymentCallback(MpayApi api, Handler handler, PaymentCallback callback) {
        this.api = api;
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * The code is posted unchanged, so the wrapped callback receives it on the handler's thread.
     */
    @Override
    public void onFinish(int resultCode) {
        handler.post(new PaymentFinishRunnable(this, resultCode));
    }
}
