/*
 * Routes the launch intent's action to one login page and relays the activity's callbacks to it.
 * onCreate loads resources and builds the page, then calls initialize before super.onCreate and
 * afterCreate after it. Teardown callbacks reach the page before the framework's own handling, and
 * setup callbacks reach it after.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.netease.mpay.support.v7.app.ActionBarActivity;
import com.netease.mpay.widget.R;

/**
 * Hosts one BaseLoginPage, picked by the intent action, and forwards each lifecycle and UI
 * callback to it. It is an ActionBarActivity so that MpayLoginActionBarActivity, the host of the
 * pages with an action bar, shares this forwarding.
 */
public class MpayLoginActivity extends ActionBarActivity
{
    BaseLoginPage page;

    /**
     * The action picks the page in createPage; data, when not null, is copied into the extras.
     */
    public static Intent getLaunchIntent( Context context, String action, Bundle data )
    {
        Intent intent = new Intent( context, MpayLoginActivity.class );
        intent.setAction( action );
        if ( data != null )
        {
            intent.putExtras( data );
        }
        return intent;
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        // The page sees the result before the superclass, which then dispatches it to fragments.
        page.handleActivityResult( requestCode, resultCode, data );
        super.onActivityResult( requestCode, resultCode, data );
    }

    @Override
    public void onBackPressed()
    {
        // A page that returns true consumes the back press, and the default handling does not run.
        if ( !page.handleBackPressed() )
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged( Configuration newConfig )
    {
        super.onConfigurationChanged( newConfig );
        page.handleConfigurationChanged( newConfig );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        // Resources are initialised first, before any page code runs.
        R.initResources( this );
        Intent intent = getIntent();
        // The page is assigned only when an intent is present; every forwarding method below
        // relies on it.
        if ( intent != null )
        {
            page = createPage( intent.getAction() );
            // initialize comes before super.onCreate and afterCreate after it; WebLoginDelegate,
            // for one, sets its content view in afterCreate.
            page.initialize( savedInstanceState );
            super.onCreate( savedInstanceState );
            page.afterCreate( savedInstanceState );
        }
    }

    BaseLoginPage createPage( String action )
    {
        BaseLoginPage page = null;
        // Only the actions below create a page. Every later callback reads the page
        // field.
        if ( action.equals( "login" ) )
        {
            page = new LoginPresenter( this );
        }
        else if ( action.equals( "manage" ) )
        {
            page = new LoginManagerDelegate( this );
        }
        else if ( action.equals( "ursLogin" ) )
        {
            page = new UrsLoginPage( this );
        }
        else if ( action.equals( "bind_login" ) )
        {
            page = new BindUrsLoginPage( this );
        }
        else if ( action.equals( "background_login" ) )
        {
            // BackgroundLoginDelegate's mode ("1" Weibo, "2" urs registration) comes in extra "3".
            page = new BackgroundLoginDelegate( this, getIntent().getStringExtra( "3" ) );
        }
        return page;
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
        // The page's boolean decides whether the menu is shown.
        Boolean handled = page.createOptionsMenu( menu );
        if ( handled != null )
        {
            return handled.booleanValue();
        }
        else
        {
            return super.onCreateOptionsMenu( menu );
        }
    }

    @Override
    public View onCreateView( String name, Context context, AttributeSet attrs )
    {
        // A null from the page falls back to default view creation for this tag.
        View viewCustom = page.createView( name, context, attrs );
        if ( viewCustom == null )
        {
            return super.onCreateView( name, context, attrs );
        }
        return viewCustom;
    }

    @Override
    protected void onDestroy()
    {
        page.handleDestroy();
        super.onDestroy();
    }

    /**
     * Public entry point for fragments to reach the page's protected callback handler.
     */
    public void onFragmentCallback( int callbackCode, Bundle parameters )
    {
        page.handleFragmentCallback( callbackCode, parameters );
    }

    @Override
    protected void onNewIntent( Intent intent )
    {
        // The page is notified without receiving the intent object itself.
        page.handleNewIntent();
        super.onNewIntent( intent );
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        Boolean handled = page.handleOptionsItem( item );
        if ( handled != null )
        {
            return handled.booleanValue();
        }
        else
        {
            return super.onOptionsItemSelected( item );
        }
    }

    @Override
    protected void onPause()
    {
        // Pause, stop and destroy reach the page first, before the superclass.
        page.handlePause();
        super.onPause();
    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();
        page.handlePostResume();
    }

    @Override
    protected void onRestoreInstanceState( Bundle savedInstanceState )
    {
        super.onRestoreInstanceState( savedInstanceState );
        page.handleRestoreState( savedInstanceState );
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        page.handleResume();
    }

    @Override
    protected void onSaveInstanceState( Bundle outState )
    {
        // The page writes into outState before the superclass saves the view hierarchy into the
        // same bundle.
        page.handleSaveState( outState );
        super.onSaveInstanceState( outState );
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        page.handleStart();
    }

    @Override
    protected void onStop()
    {
        page.handleStop();
        super.onStop();
    }
}
