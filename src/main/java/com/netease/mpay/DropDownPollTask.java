/*
 * Repeatedly dismisses the username drop-down after a text change, until the timeout passes or a
 * popup that was seen showing has closed.
 */
package com.netease.mpay;

import android.os.SystemClock;

import com.netease.mpay.widget.PollingTask;

class DropDownPollTask extends PollingTask {
    final BindUrsLoginPage owner;
    final long startTime;
    final long timeoutMs;
    private boolean finished = false;
    private boolean popupWasShowing = false;

    DropDownPollTask(BindUrsLoginPage owner, long startTime, long timeoutMs) {
        this.owner = owner;
        this.startTime = startTime;
        this.timeoutMs = timeoutMs;
    }

    /**
     * The delay grows with elapsed time: 1 under 25 ms, 3 under 100 ms, then 6; for example, 50 ms
     * after start it returns 3.
     */
    @Override
    protected long nextDelay() {
        if (SystemClock.elapsedRealtime() - startTime < 25) {
            return 1;
        } else if (SystemClock.elapsedRealtime() - startTime < 100) {
            return 3;
        } else {
            return 6;
        }
    }

    @Override
    protected boolean shouldStop() {
        return (SystemClock.elapsedRealtime() - startTime > timeoutMs) || finished;
    }

    /**
     * Sets finished only after the popup was seen showing and is now hidden; the dismiss call runs
     * on every tick regardless.
     */
    @Override
    protected void tick() {
        if (owner.ursInput.isPopupShowing()) {
            popupWasShowing = true;
        } else if (popupWasShowing) {
            finished = true;
        }

        owner.ursInput.dismissDropDown();
    }
}
