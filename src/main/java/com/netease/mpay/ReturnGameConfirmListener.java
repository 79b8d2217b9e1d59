/*
 * Confirm button of the return-game dialog. It dismisses the dialog first, then ends the payment
 * page through resultHandler.finishUnknown(2).
 */
package com.netease.mpay;

import android.app.Dialog;
import android.view.View;

class ReturnGameConfirmListener implements View.OnClickListener {

    ReturnGameConfirmListener(McardPaymentPage page, Dialog dialog) {
        this.owner = page;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.resultHandler.finishUnknown(2);
    }

    final McardPaymentPage owner;
    final Dialog dialog;
}
