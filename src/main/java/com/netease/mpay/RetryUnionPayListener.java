/*
 * Dialog click handler that retries by running a new UnionPayTask for the same page and activity,
 * because an AsyncTask instance can execute only once.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class RetryUnionPayListener implements DialogInterface.OnClickListener {
    final UnionPayTask owner;

    RetryUnionPayListener(UnionPayTask unionPayTask) {
        this.owner = unionPayTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new UnionPayTask(owner.owner, owner.owner.activity).execute();
    }
}
