/*
 * Dialog handler for the other-login button. It opens the authentication activity with the flow's
 * app id, config, callback and request code, and does nothing when the flow's skipAuth is set.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class OtherLoginListener implements DialogInterface.OnClickListener {

    final GuestLoginFlow flow;

    OtherLoginListener(GuestLoginFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!this.flow.skipAuth) {
            // start auth activity
            MpayApi.startAuthenticationActivty(this.flow.activity,
                    this.flow.appId, this.flow.config,
                    this.flow.callback, this.flow.requestCode);
        }
    }
}
