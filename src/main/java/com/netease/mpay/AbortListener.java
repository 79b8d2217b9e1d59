/*
 * Dialog click handler that ends the owning task's pay page through its result helper with an
 * unknown outcome, code 2.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class AbortListener implements DialogInterface.OnClickListener {
    final UnionPayTask owner;

    AbortListener(UnionPayTask unionPayTask) {
        this.owner = unionPayTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.resultHandler.finishUnknown(2);
    }
}
