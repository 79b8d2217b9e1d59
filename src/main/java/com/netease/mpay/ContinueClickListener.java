package com.netease.mpay;

import android.content.DialogInterface;

class ContinueClickListener implements DialogInterface.OnClickListener {
    final PayWebViewClient client;

    ContinueClickListener(PayWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.client.owner.navigator.applyCallbackStatus();
    }
}
