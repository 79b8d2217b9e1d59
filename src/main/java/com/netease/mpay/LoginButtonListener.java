/*
 * Checks the UrsLoginPage form on each debounced tap. It either shows one failure message for two
 * seconds or starts a UrsLoginTask, which reads the same fields again in its onPreExecute.
 */
package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.ChannelOptionStyler;
import com.netease.mpay.widget.R;

/**
 * Validates the login form before starting UrsLoginTask. Only one message is shown per click.
 */
class LoginButtonListener extends DebouncedClickListener {
    final UrsLoginPage owner;

    LoginButtonListener(UrsLoginPage owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected void onDebouncedClick(View v) {
        // The account dropdown and soft keyboard are closed before any check, on every path.
        owner.ursInput.dismissDropDown();
        ChannelOptionStyler.hideSoftKeyboard(owner.activity, v.getWindowToken());

        String urs = owner.ursInput.getText().toString();
        if (urs.equals("")) {
            owner.failReasonView.show(owner.resources.getString(R.string.netease_mpay__login_login_failed_urs_empty), 2000);
        } else if (!StringValidator.isEmail(urs)) {
            if (StringValidator.isPhoneNumber(urs)) {
                owner.failReasonView.show(owner.resources.getString(R.string.netease_mpay__login_login_failed_phone_urs_imcomplete) + "\n"
                        + urs
                        + "@163.com"
                        , 2000);
            } else {
                owner.failReasonView.show(owner.resources.getString(R.string.netease_mpay__login_login_failed_urs_format_error), 2000);
            }
        } else if (owner.passwordInput.getText().toString().length() == 0) {
            owner.failReasonView.show(owner.resources.getString(R.string.netease_mpay__login_login_failed_password_empty), 2000);

            // An empty password also drops any saved password for this username and moves focus to
            // the password field.
            owner.clearSavedPassword(urs);
            owner.passwordInput.requestFocus();
        } else {
            // Reached only when the username is a valid email and the password is not empty.
            new UrsLoginTask(owner).execute(new Integer[0]);
        }
    }
}
