package com.netease.mpay;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of the exit dialog: closes the dialog, then ends the flow through the bridge's
 * callback status.
 */
class ExitConfirmListener implements View.OnClickListener {

    final EcardDelegate activity;
    final Dialog dialog;

    ExitConfirmListener(EcardDelegate activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.navigator.applyCallbackStatus();
    }
}
