package com.netease.mpay;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of the Epay exit dialog. Maps resultCode to an outcome: -100 and 1 finish unknown,
 * 0 and 7 finish unpaid, 4 finishes paid, and any other code finishes unknown.
 */
class ReturnDialogClickListener implements View.OnClickListener {

    final EpayDelegate owner;
    final Dialog dialog;

    ReturnDialogClickListener(EpayDelegate owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        switch (owner.resultCode) {
            case -100:
            case 1:
                owner.resultHandler.finishUnknown(2);
                break;
            case 0:
            case 7:
                owner.resultHandler.finishFailure(2);
                break;
            case 4:
                owner.resultHandler.finishSuccess();
                break;
            default:
                owner.resultHandler.finishUnknown(2);
                break;
        }
    }
}
