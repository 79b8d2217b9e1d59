/*
 * Click handler for the continue button of the return-to-game dialog. It dismisses the dialog, and
 * the payment page carries on.
 */
package com.netease.mpay;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    DismissDialogListener(McardPaymentPage page, Dialog dialog) {
        this.owner = page;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }

    final McardPaymentPage owner;
    final Dialog dialog;
}
