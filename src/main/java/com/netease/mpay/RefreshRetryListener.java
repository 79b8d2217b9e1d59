package com.netease.mpay;

import android.content.DialogInterface;

class RefreshRetryListener implements DialogInterface.OnClickListener {
    final UnionPayTask owner;

    RefreshRetryListener(UnionPayTask unionPayTask) {
        this.owner = unionPayTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new UnionPayTask(owner.owner, owner.owner.activity).execute();
    }
}
