/*
 * Posted by MainThreadPaymentCallback to its Handler, so the wrapped callback receives onFinish
 * with the same result code on that Handler's thread.
 */
package com.netease.mpay;

/**
 * Runnable to handle payment finishing.
 */
class PaymentFinishRunnable implements Runnable {
    final int code;
    final MainThreadPaymentCallback wrapper;

    PaymentFinishRunnable(MainThreadPaymentCallback wrapper, int code) {
        this.wrapper = wrapper;
        this.code = code;
    }

    @Override
    public void run() {
        wrapper.callback.onFinish(code);
    }
}
