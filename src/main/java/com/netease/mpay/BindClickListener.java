/*
 * Handles a tap on the bind row. It packs the delegate's appId and config under keys "0" and "1"
 * and starts the login activity in "bind_login" mode for a result. The result comes back with
 * request code 2, which LoginManagerDelegate.handleActivityResult reads.
 */
package com.netease.mpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

class BindClickListener extends DebouncedClickListener {
    final LoginManagerDelegate delegate;

    BindClickListener(LoginManagerDelegate delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    protected void onDebouncedClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("0", this.delegate.appId);
        bundle.putSerializable("1", this.delegate.config);

        Intent intent = MpayLoginActivity.getLaunchIntent(this.delegate.activity, "bind_login", bundle);
        this.delegate.activity.startActivityForResult(intent, 2);
    }
}
