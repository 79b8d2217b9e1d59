/*
 * Dialog click handler that retries by starting a new SessionFetchTask with the same client, tab
 * name and extra info, since an AsyncTask instance can run only once.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class RetrySessionFetchListener implements DialogInterface.OnClickListener {
    final SessionFetchTask task;

    RetrySessionFetchListener(SessionFetchTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new SessionFetchTask(this.task.owner, this.task.tabName, this.task.extraInfo).execute(new Integer[0]);
    }
}
