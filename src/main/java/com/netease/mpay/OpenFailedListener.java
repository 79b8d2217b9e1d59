/*
 * Dialog click handler that closes the pay page with an unknown result, code 2, once the payment
 * plugin cannot be opened.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class OpenFailedListener implements DialogInterface.OnClickListener {
    final UnionPayTask owner;

    OpenFailedListener(UnionPayTask unionPayTask) {
        this.owner = unionPayTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.resultHandler.finishUnknown(2);
    }
}
