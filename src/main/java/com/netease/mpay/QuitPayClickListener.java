/*
 * Dialog handler for the abort choice after a network error. It hands off to the navigator's
 * callback status step rather than cancelling.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class QuitPayClickListener implements DialogInterface.OnClickListener {
    final EpayWebViewClient client;

    QuitPayClickListener(EpayWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.client.owner.navigator.applyCallbackStatus();
    }
}
