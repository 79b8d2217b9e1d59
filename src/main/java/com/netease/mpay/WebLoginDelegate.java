/*
 * Hosts the web-based bind login. afterCreate sets the layout, then builds AccountStore, the
 * default account, a dialog helper, the action bar title and the WebView, in an order where each
 * step has what it reads. setupWebView takes the config from extra "1" and the game id from extra
 * "0", enables JavaScript and installs LoginWebViewClient. It then loads a bundled loading page,
 * and that page's completion starts device registration. Leaving by the home button, or by back
 * with no web history, returns result code 2.
 */
package com.netease.mpay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.netease.mpay.widget.ActivityStyler;
import com.netease.mpay.widget.AlertDialogBuilder;
import com.netease.mpay.widget.R;

public class WebLoginDelegate extends BaseLoginPage
{
    WebView webView;
    AlertDialogBuilder dialogHelper;
    AccountStore loginHelper;
    /**
     * The default account at creation; the web flow binds from it and removes it on success.
     */
    SavedAccount loginInfo;
    Resources resources;
    String gameId;
    private MpayConfig config;

    public WebLoginDelegate( FragmentActivity activity )
    {
        super( activity );
    }

    @SuppressLint( "SetJavaScriptEnabled" )
    private void setupWebView()
    {
        Intent intent = activity.getIntent();
        config = (MpayConfig) intent.getSerializableExtra( "1" );
        // Without a config the activity keeps its current orientation.
        if ( config != null )
        {
            activity.setRequestedOrientation( LoginUtils.toRequestedOrientation( config.mScreenOrientation ) );
        }
        gameId = intent.getStringExtra( "0" );
        webView = (WebView) activity.findViewById( R.id.netease_mpay__login_web_page );
        webView.getSettings().setDefaultTextEncodingName( "UTF-8" );
        webView.getSettings().setJavaScriptEnabled( true );
        webView.getSettings().setCacheMode( WebSettings.LOAD_DEFAULT );
        webView.setScrollBarStyle( WebView.SCROLLBARS_INSIDE_OVERLAY );
        webView.setWebViewClient( new LoginWebViewClient( this ) );
        webView.setWebChromeClient( new WebChromeClient() );
        webView.loadUrl( "file:///android_asset/netease_mpay/loading.html" );
    }

    private void setupTitle()
    {
        super.setupActionBar( this.resources.getString( R.string.netease_mpay__login_bind_title ) );
    }

    private void goBackOrFinish()
    {
        // Back walks the web history first; LoginWebViewClient clears history once the
        // registration page finishes, so the loading page is not revisited.
        if ( webView.canGoBack() )
        {
            webView.goBack();
        }
        else
        {
            activity.setResult( 2 );
            activity.finish();
        }
    }

    @Override
    public boolean handleOptionsItem( MenuItem item )
    {
        boolean handled = false;
        switch ( item.getItemId() )
        {
        // The action bar home button closes the page with result 2 even when web history exists.
        case android.R.id.home:
            activity.setResult( 2 );
            activity.finish();
            handled = true;
            break;
        default:
            handled = super.handleOptionsItem( item );
            break;
        }
        return handled;
    }

    @Override
    public void afterCreate( Bundle savedInstanceState )
    {
        super.afterCreate( savedInstanceState );
        // The layout must be set before setupWebView looks up the WebView, and resources must be
        // set before setupTitle reads the title.
        activity.setContentView( R.layout.netease_mpay__login_web_page );
        ActivityStyler.apply( activity );
        resources = this.activity.getResources();
        loginHelper = new AccountStore( activity );
        loginInfo = loginHelper.loadDefaultAccount();
        dialogHelper = new AlertDialogBuilder( activity );
        setupTitle();
        setupWebView();
    }

    @Override
    public void handlePostResume()
    {
        super.handlePostResume();
    }

    @Override
    public void handlePause()
    {
        super.handlePause();
    }

    @Override
    public void handleDestroy()
    {
        if ( webView != null )
        {
            // Loading a blank page on destroy halts whatever the WebView was running.
            webView.loadUrl( "about:blank" );
        }
        super.handleDestroy();
    }

    @Override
    public boolean handleBackPressed()
    {
        goBackOrFinish();
        return true;
    }
}
