/*
 * Dialog button handler used after a network error on the owner's host; it ends the payment screen
 * through the owner's cancel path.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class CheckResultClickListener implements DialogInterface.OnClickListener {
    final EpayWebViewClient client;

    CheckResultClickListener(EpayWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.client.owner.finishWithCancel();
    }
}
