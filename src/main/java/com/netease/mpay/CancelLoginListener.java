/*
 * Dialog click handler that reaches through the session fetch task to its page and cancels the
 * login, closing the activity with result 2.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class CancelLoginListener implements DialogInterface.OnClickListener {
    final SessionFetchTask task;

    CancelLoginListener(SessionFetchTask sessionFetchTask) {
        this.task = sessionFetchTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.task.owner.owner.cancelLogin();
    }
}
