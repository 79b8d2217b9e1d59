/*
 * Cancels the bind page: in mode 2 the callback is first told the dialog finished, then the
 * activity finishes with result code 1 in every mode.
 */
package com.netease.mpay;

import android.view.View;

class BindCancelLoginListener implements View.OnClickListener {
    final BindUrsLoginPage owner;

    BindCancelLoginListener(BindUrsLoginPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.mode == 2 && owner.callback != null) {
            owner.callback.onDialogFinish();
        }
        owner.activity.setResult(1);
        owner.activity.finish();
    }
}
