/*
 * Finishes the delegate's activity when run; LoginManagerDelegate.scheduleFinish posts it with a
 * 100 ms delay.
 */
package com.netease.mpay;

class FinishActivityRunnable implements Runnable {
    final LoginManagerDelegate delegate;

    FinishActivityRunnable(LoginManagerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        delegate.activity.finish();
    }
}
