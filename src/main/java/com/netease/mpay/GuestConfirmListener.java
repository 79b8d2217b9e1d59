/*
 * Dialog handler for the guest-login button. It starts a GuestLoginTask with the flow's activity,
 * app id, listener and skip flag, and passes no integer arguments.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class GuestConfirmListener implements DialogInterface.OnClickListener {

    final GuestLoginFlow flow;

    GuestConfirmListener(GuestLoginFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new GuestLoginTask(this.flow, this.flow.activity,
                this.flow.appId, this.flow.listener,
                this.flow.skipAuth).execute(new Integer[0]);
    }
}
