/*
 * Handles the alert shown when a web bind returns error 1306: it deletes the default account from
 * AccountStore, sets result code 3 and finishes the activity.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener
{
    final LoginWebViewClient owner;

    RetryClickListener( LoginWebViewClient owner )
    {
        this.owner = owner;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        owner.owner.loginHelper.removeAccount( owner.owner.loginInfo.accountName, owner.owner.loginInfo.accountType,
                owner.owner.loginInfo.token );

        owner.owner.activity.setResult( 3 );
        owner.owner.activity.finish();
    }
}
