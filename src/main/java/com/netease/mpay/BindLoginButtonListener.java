/*
 * Validates the bind-login form when its button is clicked and starts a BindLoginTask only if
 * every check passes; the task then reads the same inputs again on the UI thread. Checks run in
 * order: empty account, account format, empty password. The first failure shows a message on the
 * page's fail-reason view and stops.
 */
package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.ChannelOptionStyler;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.R;

class BindLoginButtonListener extends DebouncedClickListener
{
    final BindUrsLoginPage owner;

    BindLoginButtonListener( BindUrsLoginPage owner )
    {
        this.owner = owner;
    }

    @Override
    protected void onDebouncedClick( View v )
    {
        owner.ursInput.dismissDropDown();
        ChannelOptionStyler.hideSoftKeyboard( owner.activity, v.getWindowToken() );
        String username = owner.ursInput.getText().toString();

        if ( username.equals( "" ) )
        {
            owner.failReasonView.show(
                    owner.resources.getString( R.string.netease_mpay__login_login_failed_urs_empty ),
                    2000 );
            return;
        }
        if ( !StringValidator.isEmail( username ) )
        {
            // An account that looks like a phone number gets a hint with "@163.com" appended on a
            // new line, suggesting the full account name. Any other non-email text gets the
            // generic format error.
            if ( StringValidator.isPhoneNumber( username ) )
            {
                owner.failReasonView.show( owner.resources
                        .getString( R.string.netease_mpay__login_login_failed_phone_urs_imcomplete ) + "\n" + username
                        + "@163.com", 2000 );
            }
            else
            {
                owner.failReasonView.show(
                        owner.resources.getString( R.string.netease_mpay__login_login_failed_urs_format_error ),
                        2000 );
            }
            return;
        }
        if ( owner.passwordInput.getText().toString().length() == 0 )
        {
            owner.failReasonView.show(
                    owner.resources.getString( R.string.netease_mpay__login_login_failed_password_empty ),
                    2000 );
            // Moves focus to the empty password field so the user can type straight away.
            owner.passwordInput.requestFocus();
            return;
        }

        BindLoginTask task = new BindLoginTask( owner );
        task.execute();
    }
}
