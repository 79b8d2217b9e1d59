package com.netease.mpay;

import android.content.DialogInterface;

/**
 * Retries registration with a new task, since an AsyncTask can run only once.
 */
class RetryLoginListener implements DialogInterface.OnClickListener {
    final LoginTask3 task;

    RetryLoginListener(LoginTask3 task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new LoginTask3(this.task.fragment).execute(new Integer[0]);
    }
}
