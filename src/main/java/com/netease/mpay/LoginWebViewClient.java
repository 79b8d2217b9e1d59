/*
 * Drives the web bind flow for WebLoginDelegate. loadStage starts at 1, and each page that
 * finishes outside stage 2 starts a DeviceRegisterTask. That task's RegisterRedirectRunnable sets
 * stage 2 and loads the registration page. JsBridgeHandler checks every navigation for an OAuth
 * result; a result is handled here and its load stopped, and on success the default account is
 * replaced.
 */
package com.netease.mpay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.mpay.widget.R;

class LoginWebViewClient extends WebViewClient
{
    final WebLoginDelegate owner;
    /**
     * 1 before the registration page is requested and 2 after; only RegisterRedirectRunnable moves
     * it to 2.
     */
    int loadStage;
    private JsBridgeHandler relocationHandler;
    /**
     * Makes the history clear happen once, on the first page that finishes in stage 2.
     */
    private boolean historyCleared;

    public LoginWebViewClient( WebLoginDelegate owner )
    {
        this.owner = owner;
        relocationHandler = new JsBridgeHandler( owner.activity );
        loadStage = 1;
        historyCleared = false;
    }

    private void handleRelocationResult( OAuthResult result )
    {

        if ( result == null )
        {
            return;
        }

        // Success adds the new account, removes the default account it was bound from, clears app
        // info and drops any external-storage entry for this game id. It then returns result 0
        // with extras "0" to "4".
        if ( result.success )
        {
            owner.loginHelper.addAccount( result.userId, result.username, result.token, result.loginType,
                    result.bindUserId, true, true );
            owner.loginHelper.removeAccount( owner.loginInfo.accountName, owner.loginInfo.accountType,
                    owner.loginInfo.token );
            owner.loginHelper.clearAppInfo();

            if ( ConfigStore.isExternalStorageMounted() )
            {
                ConfigStore configStore = new ConfigStore( owner.activity );
                if ( configStore.getAccount( owner.gameId ) != null )
                {
                    configStore.removeAccountByKey( owner.gameId );
                }
            }

            LoginPresenter.showLoginSuccess( owner.activity, result.username, result.loginType );
            DeviceInfo device = owner.loginHelper.loadDeviceInfo();
            Intent intent = new Intent();
            Bundle parameters = new Bundle();
            parameters.putString( "0", device.deviceId );
            parameters.putString( "1", result.userId );
            parameters.putString( "2", result.token );
            parameters.putString( "3", result.bindUserId );
            parameters.putString( "4", owner.loginInfo.userId );
            intent.putExtras( parameters );
            owner.activity.setResult( 0, intent );
            owner.activity.finish();
        }
        else if ( result.errorCode == 1306 )
        {
            owner.dialogHelper.showAlertDialog(
                    owner.resources.getString( R.string.netease_mpay__login_bind_login_failed_login_expired ),
                    "\u91cd\u65b0\u767b\u5f55",
                    new RetryClickListener( this ) );
        }
    }

    private boolean handleRelocation( WebView view, String url )
    {
        OAuthResult result = relocationHandler.parseOAuthResult( url );
        if ( result != null )
        {
            handleRelocationResult( result );
            return true;
        }
        return false;
    }

    @Override
    public void onPageFinished( WebView view, String url )
    {
        super.onPageFinished( view, url );
        if ( owner.activity.isFinishing() )
        {
            return;
        }

        if ( loadStage == 2 )
        {
            if ( !historyCleared )
            {
                // Clearing history once the registration page is up keeps back navigation from
                // returning to the loading page.
                view.clearHistory();
                historyCleared = true;
            }
        }

        if ( loadStage != 2 )
        {
            DeviceRegisterTask task = new DeviceRegisterTask( this );
            task.execute();
        }
    }

    @Override
    public void onPageStarted( WebView view, String url, Bitmap favicon )
    {
        super.onPageStarted( view, url, favicon );
        if ( owner.activity.isFinishing() )
        {
            return;
        }
        if ( handleRelocation( view, url ) )
        {
            // Stops the page, because a recognized result URL is consumed here rather than
            // displayed.
            view.stopLoading();
        }
    }

    @Override
    public void onReceivedError( WebView view, int errorCode, String description, String failingUrl )
    {
        super.onReceivedError( view, errorCode, description, failingUrl );
        if ( owner.activity.isFinishing() )
        {
            return;
        }
        WebErrorHandler.showLoginError( owner.activity, view, errorCode, description, failingUrl );
    }

    @Override
    public boolean shouldOverrideUrlLoading( WebView view, String url )
    {
        Logger.log( "handle relocation: " + url );
        if ( owner.activity.isFinishing() )
        {
            return false;
        }
        // True tells the WebView not to load a URL that carried an OAuth result.
        return handleRelocation( view, url );
    }
}
