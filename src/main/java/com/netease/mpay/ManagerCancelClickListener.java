/*
 * Handles the cancel button: tells the callback the dialog ended and closes the screen at once
 * with result 0, not through scheduleFinish.
 */
package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

class ManagerCancelClickListener extends DebouncedClickListener {
    final LoginManagerDelegate delegate;

    ManagerCancelClickListener(LoginManagerDelegate delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    protected void onDebouncedClick(View v) {
        this.delegate.callback.onDialogFinish();
        this.delegate.activity.setResult(0);
        this.delegate.activity.finish();
    }
}
