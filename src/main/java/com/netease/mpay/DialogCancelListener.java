package com.netease.mpay;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    /**
     * Forwards a dialog button press as a cancel to the callback two levels up.
     */
    DialogCancelListener(DialogHost host) {
        this.owner = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.owner.callback.onCancel();
    }

    final DialogHost owner;
}
