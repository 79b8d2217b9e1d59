package com.netease.mpay;

import android.content.DialogInterface;

/**
 * Starts the task again when the dialog button is clicked.
 */
class RetryAlipayClickListener implements DialogInterface.OnClickListener {
    final AlipayTask owner;

    RetryAlipayClickListener(AlipayTask owner) {
        this.owner = owner;
    }

    /**
     * Builds a new AlipayTask each time because an AsyncTask instance can be executed only once.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The new task reuses the finished task's page and that page's activity.
        new AlipayTask(owner.page, owner.page.activity).execute(new Integer[0]);
    }
}
