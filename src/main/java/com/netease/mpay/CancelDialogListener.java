/*
 * Dismisses the given dialog on click and does nothing else, so the card payment page stays open.
 */
package com.netease.mpay;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {

    CancelDialogListener(McardPaymentPage page, Dialog dialog) {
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
