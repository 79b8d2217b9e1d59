package com.netease.mpay;

import android.content.DialogInterface;

class AbortRetryListener implements DialogInterface.OnClickListener {
    final PayWebViewClient client;

    AbortRetryListener(PayWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.client.owner.finishWithCancel();
    }
}
