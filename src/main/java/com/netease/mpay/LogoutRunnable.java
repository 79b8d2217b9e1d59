package com.netease.mpay;

/**
 * Runnable to handle logout.
 */
class LogoutRunnable implements Runnable {
    final String uid;
    final MainThreadAuthCallback wrapper;

    LogoutRunnable(MainThreadAuthCallback wrapper, String uid) {
        this.wrapper = wrapper;
        this.uid = uid;
    }

    /**
     * Runs on the handler thread and forwards the uid unchanged.
     */
    @Override
    public void run() {
        wrapper.callback.onLogout(uid);
    }
}
