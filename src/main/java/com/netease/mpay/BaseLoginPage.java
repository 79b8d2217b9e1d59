/*
 * Defines the page base class that MpayLoginActivity drives. The activity forwards each lifecycle,
 * menu, back and view-creation callback to one of these hooks. Every hook here does nothing or
 * returns a neutral answer, so a subclass overrides only what it needs. The host activity is the
 * one piece of shared state, and setupActionBar and isActivityFinishing both read it.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import android.app.ActionBar;
import com.netease.mpay.support.v7.app.ActionBarActivity;

public class BaseLoginPage
{
    protected FragmentActivity activity;

    public BaseLoginPage( FragmentActivity activity )
    {
        this.activity = activity;
    }

    /**
     * Returning null makes MpayLoginActivity fall back to the framework's own view creation for
     * this name.
     */
    public View createView( String name, Context context, AttributeSet attrs )
    {
        return null;
    }

    public void handleNewIntent()
    {
    }

    public void handleActivityResult( int requestCode, int resultCode, Intent data )
    {
    }

    protected void handleFragmentCallback( int callbackCode, Bundle parameters )
    {
    }

    public void handleConfigurationChanged( Configuration newConfig )
    {
    }

    public void initialize( Bundle savedInstanceState )
    {
    }

    /**
     * Casts the host to ActionBarActivity, so only pages hosted by one may call this. A null title
     * leaves the current title, while the home/up affordance is enabled in every case.
     */
    protected void setupActionBar( String title )
    {
        ActionBar actionBar = ( ( ActionBarActivity ) activity ).getSupportActionBar();
        if ( title != null )
        {
            actionBar.setTitle( title );
        }
        actionBar.setDisplayShowHomeEnabled( true );
        actionBar.setDisplayHomeAsUpEnabled( true );
    }

    public boolean createOptionsMenu( Menu menu )
    {
        return false;
    }

    public boolean handleOptionsItem( MenuItem item )
    {
        return false;
    }

    public void handleStart()
    {
    }

    public void afterCreate( Bundle savedInstanceState )
    {

    }

    public void handleResume()
    {

    }

    public void handleRestoreState( Bundle savedInstanceState )
    {

    }

    public void handlePostResume()
    {

    }

    public void handleSaveState( Bundle outState )
    {

    }

    public void handlePause()
    {

    }

    public void handleStop()
    {

    }

    public void handleDestroy()
    {

    }

    /**
     * False lets the host run its default back handling; true means the page consumed the press.
     */
    public boolean handleBackPressed()
    {
        return false;
    }

    protected boolean isActivityFinishing()
    {
        return activity.isFinishing();
    }
}
