package com.netease.mpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hosts the pages that show an action bar: the web pages, the user centre and the pay pages. It
 * forwards every lifecycle and UI callback the way MpayLoginActivity does; only the action to page
 * map differs.
 */
public class MpayLoginActionBarActivity extends MpayLoginActivity
{
    public static Intent getLaunchIntent( Context context, String action, Bundle data )
    {
        return getLaunchIntent( context, action, data, null );
    }

    /**
     * A non-null activityClass names the game's own subclass of this host, which then receives the
     * intent; null means this host.
     */
    public static Intent getLaunchIntent( Context context, String action, Bundle data, String activityClass )
    {
        // The base intent carries the action and data. Only its target class is replaced below.
        Intent intent = MpayLoginActivity.getLaunchIntent( context, action, data );
        if ( activityClass == null )
        {
            intent.setClass( context, MpayLoginActionBarActivity.class );
        }
        else
        {
            // The name is resolved in this app's package, so the class must be an activity
            // declared there.
            intent.setClassName( context, activityClass );
        }
        return intent;
    }

    @Override
    BaseLoginPage createPage( String action )
    {
        // Any action not listed yields null.
        switch ( action )
        {
            case "0":
                return new WebPageDelegate( this );
            case "1":
                return new ToolWebPage( this );
            case "2":
                return new WeiboLoginPage( this );
            case "3":
                return new UrsRegisterPage( this );
            case "4":
                return new WebLoginDelegate( this );
            case "user_center":
                return new LoginCenterPresenter( this );
            case "pay":
                return new ChannelSelectorDelegate( this );
            case "pay_loader":
                // epay and mcard share this action; extra "4" is the channel code.
                return "mcard".equals( getIntent().getStringExtra( "4" ) ) ? new McardPaymentPage( this )
                        : new EpayDelegate( this );
            case "ecard":
                return new EcardDelegate( this );
            case "uppay":
                return new WebPayPage( this );
            case "alipay":
                return new AlipayDelegate( this );
            default:
                return null;
        }
    }
}
