package com.netease.mpay;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    /**
     * Ends the pay page with state 2 (unknown) when the user aborts.
     */
    DialogCancelListener(AlipayTask host) {
        this.owner = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.page.payResult.finishUnknown(2);
    }

    final AlipayTask owner;
}
