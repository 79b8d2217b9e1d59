/*
 * Builds the registration URL from the service base, the game id, the device id taken from the
 * task result, and the default account's user id and token as bind parameters. It then loads that
 * URL in the delegate's WebView.
 */
package com.netease.mpay;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.belnedex.smsg.FetchUrl;

class RegisterRedirectRunnable implements Runnable
{
    final DeviceRegisterTask task;
    final TaskResult result;

    RegisterRedirectRunnable( DeviceRegisterTask task, TaskResult result )
    {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run()
    {
        String newUrl = MpayConstants.serviceUrl + "/register";
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add( new BasicNameValuePair( "game_id", task.owner.owner.gameId ) );
        params.add( new BasicNameValuePair( "device_id", (String) result.data ) );
        params.add( new BasicNameValuePair( "bind_user_id", task.owner.owner.loginInfo.userId ) );
        params.add( new BasicNameValuePair( "bind_token", task.owner.owner.loginInfo.token ) );
        params.add( new BasicNameValuePair( "cv", "a1.12.1" ) );
        // Appends with "&" when the base already holds a query, and with "?" otherwise.
        newUrl = newUrl.contains( "?" ) ? newUrl + "&" + FetchUrl.encodeQs( params ) : newUrl + "?"
                + FetchUrl.encodeQs( params );
        // Stage 2 is set before loading, so this page's onPageFinished clears history instead of
        // starting another registration task.
        task.owner.loadStage = 2;
        task.owner.owner.webView.loadUrl( newUrl );
    }
}
