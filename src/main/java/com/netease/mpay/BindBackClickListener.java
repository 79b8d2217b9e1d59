/*
 * Finishes the owning page's activity with result code 2 when the back button's debounced click
 * fires, the same code a system back press sets.
 */
package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

class BindBackClickListener extends DebouncedClickListener {
    final BindUrsLoginPage owner;

    BindBackClickListener(BindUrsLoginPage owner) {
        this.owner = owner;
    }

    @Override
    protected void onDebouncedClick(View v) {
        owner.activity.setResult(2);
        owner.activity.finish();
    }
}
