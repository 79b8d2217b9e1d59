package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

class CancelClickListener2 extends DebouncedClickListener {
    final LoginManagerDelegate delegate;

    CancelClickListener2(LoginManagerDelegate delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    protected void onDebouncedClick(View v) {
        // The callback is not null-checked here. afterCreate adds this listener only after it
        // confirmed a callback exists.
        this.delegate.callback.onDialogFinish();
        this.delegate.activity.setResult(0);
        this.delegate.activity.finish();
    }
}
