/*
 * Runs the bind login off the UI thread. onPreExecute captures the typed account and password,
 * device info, resolution, version code and an ApiClient, and shows a progress dialog.
 * doInBackground calls performLogin, and a LoginException from it becomes an error TaskResult that
 * onPostExecute passes to showResult. On success the new account replaces the page's current
 * account, and the ids go back to the caller through an activity result or the page's bind
 * handler. The loginExpired flag, set in the background, sends showResult down the expired-login
 * path.
 */
package com.netease.mpay;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.DeviceIdHelper;
import com.netease.mpay.widget.ProgressDialogFragment;
import com.netease.mpay.widget.R;

class BindLoginTask extends AsyncTask<Integer, Void, TaskResult>
{
    String username;
    String password;
    String encodedPassword;
    DeviceInfo device;
    String resolution;
    ApiClient loginApi;
    int versionCode;
    ProgressDialogFragment progressDialog;

    /**
     * Written on the background thread and read in showResult; AsyncTask orders doInBackground
     * before onPostExecute.
     */
    private boolean loginExpired = false;

    final BindUrsLoginPage owner;

    BindLoginTask( BindUrsLoginPage owner )
    {
        this.owner = owner;
    }

    private TaskResult performLogin() throws LoginException
    {
        AccountStore accountStore = owner.accountManager;

        // Binding needs a current account of type 2 that has a token; anything else is reported as
        // an expired login without any network call.
        if ( owner.currentAccount.accountType == 2 && owner.currentAccount.token != null )
        {
            // Registers the device when no id or key is stored; a stored device lacking only its
            // IMEI is saved again with one. Either way the device is reloaded from the store, so
            // the login below uses the saved values.
            if ( device == null || device.deviceKey == null || device.deviceId == null )
            {
                String imei = DeviceIdHelper.getDeviceId( owner.activity );
                DeviceInfo registerResult = loginApi.registerDevice( versionCode,
                        CodecUtil.encode( DeviceIdHelper.getDeviceKey( owner.activity ) ), Build.MODEL,
                        Build.VERSION.SDK_INT, resolution, imei );
                accountStore.saveDevice( registerResult.deviceId, registerResult.deviceKey, registerResult.deviceName,
                        imei );
            }
            else if ( device.imei == null )
            {
                String imei = DeviceIdHelper.getDeviceId( owner.activity );
                accountStore.saveDevice( device.deviceId, device.deviceKey, device.deviceName, imei );
            }
            device = accountStore.loadDeviceInfo();
        }
        else
        {
            loginExpired = true;
            throw new LoginException( owner.resources.getString( R.string.netease_mpay__login_bind_login_failed_login_expired ) );
        }

        LoginResult result = null;

        try
        {
            // The server gets both the encoded password and its hash, plus the current account's
            // user id and token as the binding source.
            result = loginApi.login( device.deviceId, device.deviceKey, username, encodedPassword,
                    device.imei, CodecUtil.hashPassword( password ), owner.currentAccount.userId,
                    owner.currentAccount.token );
        }
        catch ( LoginException ex )
        {
            // needsRelogin wipes stored device info and passwords so the next attempt registers
            // afresh; a token-expired error only marks loginExpired. Both cases rethrow, and
            // runInBackground turns the exception into an error result.
            if ( ex.needsRelogin() )
            {
                accountStore.clearDeviceInfo();
                accountStore.clearAllPasswords();
            }
            else if ( ex.isTokenExpired() )
            {
                loginExpired = true;
            }
            throw ex;
        }
        // Swaps accounts: adds the bound account, removes the old one, clears cached app info, and
        // deletes any account entry stored on external storage for this app id.
        accountStore.addAccount( result.userId, username, result.token, result.accountType, result.extraInfo, true,
                true );
        accountStore.removeAccount( owner.currentAccount.accountName, owner.currentAccount.accountType,
                owner.currentAccount.token );
        accountStore.clearAppInfo();
        if ( ConfigStore.isExternalStorageMounted() )
        {
            ConfigStore configStore = new ConfigStore( owner.activity );
            if ( configStore.getAccount( owner.appId ) != null )
            {
                configStore.removeAccountByKey( owner.appId );
            }
        }
        return new TaskResult().setData( result );
    }

    protected TaskResult runInBackground( Integer... params )
    {
        TaskResult result = null;
        try
        {
            result = performLogin();
        }
        catch ( LoginException ex )
        {
            result = new TaskResult().setError( ex.getErrorMessage() );
        }
        return result;
    }

    protected void showResult( TaskResult result )
    {
        super.onPostExecute( result );

        // Dismissed before the finishing check, so the dialog goes away even when the activity is
        // closing; state loss is allowed because this may run after state was saved.
        progressDialog.dismissAllowingStateLoss();
        if ( owner.isActivityFinishing() )
        {
            return;
        }
        if ( !result.success )
        {
            owner.failReasonView.show( result.message, 2000 );
            // An expired login ends the flow. In mode 2 the page shows its token-expired dialog;
            // otherwise the task returns result code 3 with the old user id under key "4" and
            // finishes the activity.
            if ( loginExpired )
            {
                Intent resultIntent = new Intent();
                Bundle parameters = new Bundle();
                parameters.putString( "4", owner.currentAccount.userId );
                resultIntent.putExtras( parameters );
                if ( owner.mode == 2 )
                {
                    owner.showTokenExpiredDialog();
                }
                else
                {
                    owner.activity.setResult( 3, resultIntent );
                    owner.activity.finish();
                }
            }
        }
        else
        {
            LoginPresenter.showLoginSuccess( owner.activity, username, 1 );

            Intent resultIntent = new Intent();
            Bundle parameters = new Bundle();
            // Result extras: "0" device id, "1" new user id, "2" new token, "3" bound guest id
            // when present, "4" the user id of the account bound from.
            parameters.putString( "0", device.deviceId );
            parameters.putString( "1", ( (LoginResult) result.data ).userId );
            parameters.putString( "2", ( (LoginResult) result.data ).token );
            // Key "3" is left out when there is no bound guest id.
            if ( ( (LoginResult) result.data ).extraInfo != null )
            {
                parameters.putString( "3", ( (LoginResult) result.data ).extraInfo );
            }
            parameters.putString( "4", owner.currentAccount.userId );
            resultIntent.putExtras( parameters );

            // Mode 2 hands the intent to the page with result 0 instead of finishing the activity.
            if ( owner.mode == 2 )
            {
                owner.handleBindResult( resultIntent, 0 );
            }
            else
            {
                owner.activity.setResult( 0, resultIntent );
                owner.activity.finish();
            }
        }
    }

    @Override
    protected TaskResult doInBackground( Integer... params )
    {
        return runInBackground( params );
    }

    @Override
    protected void onPostExecute( TaskResult result )
    {
        showResult( result );
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        username = owner.ursInput.getText().toString();
        password = owner.passwordInput.getText().toString();
        // Inputs are read here, on the UI thread, because widgets must not be touched from
        // doInBackground.
        encodedPassword = owner.encodeUrs( password );
        device = owner.accountManager.loadDeviceInfo();

        resolution = DeviceIdHelper.getResolution( owner.activity );
        loginApi = new ApiClient( owner.activity, owner.appId );
        PackageManager pm = owner.activity.getPackageManager();
        try
        {
            PackageInfo pi = pm.getPackageInfo( owner.activity.getPackageName(), 0 );
            versionCode = pi.versionCode;
        }
        catch ( NameNotFoundException ex )
        {
            // When package info is missing, version code -1 is sent to device registration.
            versionCode = -1;
        }
        progressDialog = ProgressDialogFragment.newInstance( R.layout.netease_mpay__login_progress_dialog,
                R.id.netease_mpay__login_text,
                owner.resources.getString( R.string.netease_mpay__login_bind_login_in_progress ), null, false );
        progressDialog.showAllowStateLoss( owner.activity.getSupportFragmentManager(), "progress_dialog" );
    }
}
