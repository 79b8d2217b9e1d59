package com.netease.mpay;

import android.view.View;

/**
 * A debounced click that submits the presenter's current accountName through
 * LoginPresenter.access$2600.
 */
class SubmitClickListener extends com.netease.mpay.widget.DebouncedClickListener {

    SubmitClickListener(LoginPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onDebouncedClick(View view) {
        LoginPresenter.access$2600(this.owner, this.owner.accountName);
    }

    final LoginPresenter owner;
}
