/*
 * Opens the register screen with the app id and config under request code 1, so the page's
 * handleActivityResult receives its outcome and may finish with it.
 */
package com.netease.mpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;

class RegisterClickListener extends DebouncedClickListener {
    final BindUrsLoginPage owner;

    RegisterClickListener(BindUrsLoginPage owner) {
        this.owner = owner;
    }

    @Override
    protected void onDebouncedClick(View v) {
        Intent intent = MpayLoginActionBarActivity.getLaunchIntent(owner.activity, "4", null);
        Bundle bundle = new Bundle();
        bundle.putString("0", owner.appId);
        bundle.putSerializable("1", owner.config);
        intent.putExtras(bundle);
        owner.activity.startActivityForResult(intent, 1);
    }
}
