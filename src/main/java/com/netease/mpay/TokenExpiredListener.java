/*
 * Dialog click handler that ends the pay page with an error result once the token-expired alert is
 * confirmed.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class TokenExpiredListener implements DialogInterface.OnClickListener {
    final UnionPayTask owner;

    TokenExpiredListener(UnionPayTask unionPayTask) {
        this.owner = unionPayTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.resultHandler.finishWithError();
    }
}
