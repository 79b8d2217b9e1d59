/*
 * Opens the forget-password screen with request code 2, passing a bundle with "1" under key "0", a
 * localized title, a page address and the current config.
 */
package com.netease.mpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.mpay.widget.R;

class ForgetPasswordListener implements View.OnClickListener {
    final BindUrsLoginPage owner;

    ForgetPasswordListener(BindUrsLoginPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = MpayLoginActionBarActivity.getLaunchIntent(owner.activity, "0", null);
        Bundle bundle = new Bundle();
        bundle.putString("0", "1");
        bundle.putString("1", owner.resources.getString(R.string.netease_mpay__login_forget_password_title));
        bundle.putString("2", "https://account.example/reg/reg_mob2_retake_pw.jsp");
        bundle.putSerializable("3", owner.config);
        intent.putExtras(bundle);
        // The page's handleActivityResult reacts only to request code 1, so this screen's result
        // gets only the base handling.
        owner.activity.startActivityForResult(intent, 2);
    }
}
