/*
 * Confirm button of the Ecard exit dialog: closes the dialog, then ends the page through the
 * bridge's callback status.
 */
package com.netease.mpay;

import android.app.Dialog;
import android.view.View;

class ExitConfirmListener implements View.OnClickListener {

    final EcardDelegate page;
    final Dialog dialog;

    ExitConfirmListener(EcardDelegate page, Dialog dialog) {
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        page.navigator.applyCallbackStatus();
    }
}
