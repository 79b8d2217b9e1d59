package com.netease.mpay;

import android.view.View;

/**
 * Cancel returns result 1 and tells a mode 2 callback that the dialog closed.
 */
class CancelLoginListener2 implements View.OnClickListener {
    final BindUrsLoginFragment owner;

    CancelLoginListener2(BindUrsLoginFragment owner) {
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
