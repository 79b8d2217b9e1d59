/*
 * Handles the URS button on the empty-logins page. A debounced click opens the URS login page with
 * no prefill, under request code 1.
 */
package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

class UrsLoginClickListener extends DebouncedClickListener {

    final LoginPresenter owner;

    UrsLoginClickListener(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    protected void onDebouncedClick(View v) {
        owner.startUrsLogin(null);
    }
}
