/*
 * Continue button of the Epay exit dialog; it only dismisses the dialog and keeps the payment page
 * open.
 */
package com.netease.mpay;

import android.app.Dialog;
import android.view.View;

class EpayDismissListener implements View.OnClickListener {

    final EpayDelegate page;
    final Dialog dialog;

    EpayDismissListener(EpayDelegate page, Dialog dialog) {
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
