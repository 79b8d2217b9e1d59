/*
 * Runnable that, when run, finishes the login center activity through the dialog listener's
 * presenter.
 */
package com.netease.mpay;

class DelayedFinishTask implements Runnable {
    final LogoutDialogListener owner;

    DelayedFinishTask(LogoutDialogListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        owner.owner.finishActivity();
    }
}
