package com.netease.mpay;

import android.view.View;

/**
 * A debounced click that passes null through LoginPresenter.access$2400 to the presenter.
 */
class ClearClickListener extends com.netease.mpay.widget.DebouncedClickListener {

    ClearClickListener(LoginPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onDebouncedClick(View view) {
        LoginPresenter.access$2400(this.owner, (String)null);
    }

    final LoginPresenter owner;
}
