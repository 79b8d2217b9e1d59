/*
 * Confirm button of the pay dialog. It starts a SubmitPaymentTask with the page and with the
 * denomination, card number and password captured when the dialog was built, then dismisses the
 * dialog. Because the values are captured, field edits made while the dialog is open are not sent.
 */
package com.netease.mpay;

import android.app.Dialog;
import android.view.View;

class PayConfirmListener implements View.OnClickListener {

    PayConfirmListener(McardPaymentPage page, String denomination, String cardNumber, String cardPassword, Dialog dialog) {
        this.owner = page;
        this.denomination = denomination;
        this.cardNumber = cardNumber;
        this.cardPassword = cardPassword;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        (new SubmitPaymentTask(this.owner, this.denomination, this.cardNumber, this.cardPassword)).execute(new Integer[0]);
        this.dialog.dismiss();
    }

    final McardPaymentPage owner;
    final String denomination;
    final String cardNumber;
    final String cardPassword;
    final Dialog dialog;
}
