/*
 * On a click that passes DebouncedClickListener's filtering of repeated clicks, asks
 * LoginPresenter to start the URS login.
 */
package com.netease.mpay;

import android.view.View;

/**
 * A debounced click that passes null to LoginPresenter.startUrsLogin.
 */
class UrsChannelClickListener extends com.netease.mpay.widget.DebouncedClickListener {

    UrsChannelClickListener(LoginPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.owner.startUrsLogin(null);
    }

    final LoginPresenter owner;
}
