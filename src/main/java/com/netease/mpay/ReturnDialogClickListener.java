package com.netease.mpay;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of the Epay exit dialog. Maps resultCode to an outcome: -100 and 1 finish with
 * state 2, 0 and 7 finish with result 2, 4 finishes cancelled, and any other code gets state 2.
 */
class ReturnDialogClickListener implements View.OnClickListener {

    final EpayDelegate activity;
    final Dialog dialog;

    ReturnDialogClickListener(EpayDelegate activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        switch (activity.resultCode) {
            case -100:
            case 1:
                activity.resultHandler.finishWithState(2);
                break;
            case 0:
            case 7:
                activity.resultHandler.finishWithResult(2);
                break;
            case 4:
                activity.resultHandler.finishCancelled();
                break;
            default:
                activity.resultHandler.finishWithState(2);
                break;
        }
    }
}
