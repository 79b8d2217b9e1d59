/*
 * Continue button of the Ecard exit dialog; it only dismisses the dialog and leaves the payment
 * page as it was.
 */
package com.netease.mpay;

import android.app.Dialog;
import android.view.View;

class EcardDismissListener implements View.OnClickListener {

    final EcardDelegate page;
    final Dialog dialog;

    EcardDismissListener(EcardDelegate page, Dialog dialog) {
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
