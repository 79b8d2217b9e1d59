/*
 * Opens the guest-to-account binding login screen on click, passing the presenter's app id and
 * config. It uses request code 1, so the presenter's handleActivityResult sends the answer to its
 * bind handling.
 */
package com.netease.mpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

class BindLoginAction extends DebouncedClickListener {
    final LoginCenterPresenter owner;

    BindLoginAction(LoginCenterPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    protected void onDebouncedClick(View view) {
        Bundle args = new Bundle();
        args.putString("0", owner.appId);
        args.putSerializable("1", owner.config);
        Intent intent = MpayLoginActivity.getLaunchIntent(owner.activity, "bind_login", args);
        owner.activity.startActivityForResult(intent, 1);
    }
}
