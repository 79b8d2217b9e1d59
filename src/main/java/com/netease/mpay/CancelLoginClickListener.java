/*
 * Handles the cancel button. It reports a logout when hasAccountChanged is true, tells the
 * callback the dialog ended, then finishes with RESULT_CANCELED.
 */
package com.netease.mpay;

import android.app.Activity;
import android.view.View;

class CancelLoginClickListener implements View.OnClickListener {

    final LoginPresenter owner;

    CancelLoginClickListener(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.hasAccountChanged() && owner.authCallback != null) {
            owner.authCallback.onLogout(owner.savedAccount.userId);
        }
        if (owner.authCallback != null) {
            owner.authCallback.onDialogFinish();
        }
        owner.activity.setResult(Activity.RESULT_CANCELED);
        owner.activity.finish();
    }
}
