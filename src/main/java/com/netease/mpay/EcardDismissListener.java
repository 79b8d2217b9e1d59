package com.netease.mpay;

import android.app.Dialog;
import android.view.View;

/**
 * Continue button: only closes the dialog, and the payment page stays open.
 */
class EcardDismissListener implements View.OnClickListener {

    final EcardDelegate activity;
    final Dialog dialog;

    EcardDismissListener(EcardDelegate activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
