package com.netease.mpay;

import android.content.DialogInterface;

class RetryTaskListener implements DialogInterface.OnClickListener {
    final SessionFetchTask task;

    RetryTaskListener(SessionFetchTask sessionFetchTask) {
        this.task = sessionFetchTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new SessionFetchTask(this.task.owner, this.task.tabName, this.task.extraInfo).execute(new Integer[0]);
    }
}
