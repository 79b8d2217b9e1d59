/*
 * Click handler that makes the cursor of the bind page's account input visible when the field is
 * tapped.
 */
package com.netease.mpay;

import android.view.View;

class ShowCursorClickListener implements View.OnClickListener
{
    final BindUrsLoginPage owner;

    ShowCursorClickListener( BindUrsLoginPage owner )
    {
        this.owner = owner;
    }

    @Override
    public void onClick( View v )
    {
        owner.ursInput.setCursorVisible( true );
    }
}
