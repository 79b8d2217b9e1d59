package com.netease.mpay;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;

/**
 * Helper to handle common result reporting.
 */
public class ResultHelper {
    FragmentActivity activity;
    com.netease.mpay.widget.AlertDialogBuilder dialog;
    Resources resources;

    public ResultHelper(FragmentActivity activity) {
        this.activity = activity;
        this.dialog = new com.netease.mpay.widget.AlertDialogBuilder(this.activity);
        this.resources = this.activity.getResources();
    }

    /**
     * A paid order: the result code is 1 and the "state" extra is 2. Each finish method pairs a
     * fixed result code with a "state" extra.
     */
    public void finishSuccess() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("state", 2);
        activity.setResult(1, resultIntent);
        activity.finish();
    }

    /**
     * An unpaid order: the result code is always 2; only the "state" extra varies, and the caller
     * supplies it.
     */
    public void finishFailure(int state) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("state", state);
        activity.setResult(2, resultIntent);
        activity.finish();
    }

    /**
     * Uses result code 6, which ChannelSelectorDelegate.handleActivityResult treats as the error
     * path that triggers logoutDefaultAccount.
     */
    public void finishWithError() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("state", 2);
        activity.setResult(6, resultIntent);
        activity.finish();
    }


    /**
     * An order in an unknown state: the result code is always 3 and the "state" extra is the
     * caller's value.
     */
    public void finishUnknown(int state) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("state", state);
        activity.setResult(3, resultIntent);
        activity.finish();
    }
}
