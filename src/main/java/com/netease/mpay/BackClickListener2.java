package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

/**
 * Back finishes with result 2, the same as the hardware back key, but without the mode 2 callback
 * notification.
 */
class BackClickListener2 extends DebouncedClickListener {
    final BindUrsLoginFragment owner;

    BackClickListener2(BindUrsLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    protected void onDebouncedClick(View v) {
        owner.activity.setResult(2);
        owner.activity.finish();
    }
}
