/*
 * Finishes the bind page with result code 3, reaching it through the LogoutConfirmListener that
 * posted this runnable.
 */
package com.netease.mpay;

class FinishRunnable implements Runnable {
    final LogoutConfirmListener owner;

    FinishRunnable(LogoutConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.setResult(3);
        owner.owner.activity.finish();
    }
}
