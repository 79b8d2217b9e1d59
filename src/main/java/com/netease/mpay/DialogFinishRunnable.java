/*
 * Posted by MainThreadAuthCallback to its Handler, so the wrapped callback's onDialogFinish runs
 * on that Handler's thread.
 */
package com.netease.mpay;

/**
 * Runnable to handle dialog finish.
 */
class DialogFinishRunnable implements Runnable {
    final MainThreadAuthCallback wrapper;

    DialogFinishRunnable(MainThreadAuthCallback wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.callback.onDialogFinish();
    }
}
