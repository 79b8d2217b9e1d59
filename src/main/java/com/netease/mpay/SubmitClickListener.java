package com.netease.mpay;

import android.view.View;

/**
 * A debounced click that submits the presenter's current accountName through
 * LoginPresenter.startActionBarLogin.
 */
class SubmitClickListener extends com.netease.mpay.widget.DebouncedClickListener {

    SubmitClickListener(LoginPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.owner.startActionBarLogin(this.owner.accountName);
    }

    final LoginPresenter owner;
}
