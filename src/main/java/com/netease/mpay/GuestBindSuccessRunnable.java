/*
 * Posted by MainThreadAuthCallback to its Handler, so the wrapped callback receives
 * onGuestBindSuccess with the user on that Handler's thread.
 */
package com.netease.mpay;

/**
 * Runnable to handle guest bind success.
 */
class GuestBindSuccessRunnable implements Runnable {
    final User user;
    final MainThreadAuthCallback wrapper;

    GuestBindSuccessRunnable(MainThreadAuthCallback wrapper, User user) {
        this.wrapper = wrapper;
        this.user = user;
    }

    @Override
    public void run() {
        wrapper.callback.onGuestBindSuccess(user);
    }
}
