package com.netease.mpay;

/**
 * Runnable to handle logout.
 */
class LogoutRunnable implements Runnable {
    final String reason;
    final MainThreadAuthCallback wrapper;

    LogoutRunnable(MainThreadAuthCallback wrapper, String reason) {
        this.wrapper = wrapper;
        this.reason = reason;
    }

    /**
     * Runs on the handler thread and forwards the reason unchanged.
     */
    @Override
    public void run() {
        wrapper.callback.onLogout(reason);
    }
}
