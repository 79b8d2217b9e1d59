/*
 * Makes sure the device is registered before the web bind page loads. LoginWebViewClient starts
 * this task when a page finishes outside stage 2. In the background it reuses a stored device id
 * or registers the device. Back on the UI thread it either offers a retry/cancel dialog or
 * schedules RegisterRedirectRunnable, which loads the registration page with the device id. Each
 * retry creates a new task, because an AsyncTask instance runs only once.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.DeviceIdHelper;
import com.netease.mpay.widget.R;

class DeviceRegisterTask extends AsyncTask<Integer, Void, TaskResult>
{
    /**
     * Filled from AccountStore in runInBackground and replaced by the reloaded record in
     * registerDevice.
     */
    DeviceInfo device;

    final LoginWebViewClient owner;

    DeviceRegisterTask( LoginWebViewClient owner )
    {
        this.owner = owner;
    }

    private TaskResult registerDevice() throws LoginException
    {
        AccountStore loginHelper = owner.owner.loginHelper;

        // Registers only when the id or key is missing. A stored device missing its IMEI is saved
        // again with the IMEI.
        if ( device == null || device.deviceKey == null || device.deviceId == null )
        {
            ApiClient api = new ApiClient( owner.owner.activity, owner.owner.gameId );

            String imei = "";
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) owner.owner.activity.getSystemService( Context.WINDOW_SERVICE );
            @SuppressWarnings( "deprecation" )
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics( metrics );
            // The smaller side always comes first, so a 1080 by 1920 screen gives "1080x1920" in
            // portrait and landscape alike.
            String resolution = ( metrics.widthPixels < metrics.heightPixels ) ? metrics.widthPixels + "x"
                    + metrics.heightPixels : metrics.heightPixels + "x" + metrics.widthPixels;

            PackageManager packageManager = owner.owner.activity.getPackageManager();
            int versionCode;
            try
            {
                PackageInfo packageInfo = packageManager.getPackageInfo( owner.owner.activity.getPackageName(), 0 );
                versionCode = packageInfo.versionCode;
            }
            catch ( NameNotFoundException ex )
            {
                // When package info is missing, version code -1 is sent.
                versionCode = -1;
            }

            TelephonyManager telephonyManager = (TelephonyManager) owner.owner.activity
                    .getSystemService( Context.TELEPHONY_SERVICE );
            // The IMEI keeps its default when telephony is unavailable or reports no device id.
            if ( telephonyManager != null && telephonyManager.getDeviceId() != null )
                imei = telephonyManager.getDeviceId();
            DeviceInfo registerResult = api.registerDevice( versionCode,
                    CodecUtil.encode( DeviceIdHelper.getDeviceKey( owner.owner.activity ) ), Build.MODEL,
                    Build.VERSION.SDK_INT, resolution, imei );
            // Stores the server's id, key and name together with the IMEI read above.
            loginHelper.saveDevice( registerResult.deviceId, registerResult.deviceKey, registerResult.deviceName, imei );
        }
        else if ( device.imei == null )
        {
            String imei = "";
            TelephonyManager telephonyManager = (TelephonyManager) owner.owner.activity
                    .getSystemService( Context.TELEPHONY_SERVICE );
            if ( telephonyManager != null && telephonyManager.getDeviceId() != null )
                imei = telephonyManager.getDeviceId();
            loginHelper.saveDevice( device.deviceId, device.deviceKey, device.deviceName, imei );
        }
        // Reloads from the store so the returned id is the saved one rather than the raw server
        // answer.
        device = loginHelper.loadDeviceInfo();
        return new TaskResult().setData( device.deviceId );
    }

    protected TaskResult runInBackground( Integer... params )
    {
        TaskResult result = null;
        // A finishing activity skips all work; showResult also returns early on the same check.
        if ( owner.owner.activity.isFinishing() )
        {
            return new TaskResult().setError( "" );
        }

        AccountStore loginHelper = owner.owner.loginHelper;
        device = loginHelper.loadDeviceInfo();

        // Registration runs only when the id or key is missing; otherwise the stored id is
        // returned at once.
        if ( device == null || device.deviceKey == null || device.deviceId == null )
        {
            try
            {
                result = registerDevice();
            }
            catch ( LoginException ex )
            {
                // needsRelogin clears stored device info and passwords so the next retry registers
                // from scratch.
                if ( ex.needsRelogin() )
                {
                    loginHelper.clearDeviceInfo();
                    loginHelper.clearAllPasswords();
                }
                result = new TaskResult().setError( ex.getErrorMessage() );
            }
        }
        else
        {
            result = new TaskResult().setData( device.deviceId );
        }
        return result;
    }

    protected void showResult( TaskResult result )
    {
        if ( owner.owner.activity.isFinishing() )
        {
            return;
        }
        if ( !result.success )
        {
            // On failure the dialog offers refresh, which runs a new task, or cancel, which
            // finishes the activity.
            owner.owner.dialogHelper.showChoiceDialog(
                    result.message,
                    owner.owner.resources
                            .getString( R.string.netease_mpay__login_login_failed_login_act_refresh ),
                    new RetryDeviceRegisterListener( this ),
                    owner.owner.resources
                            .getString( R.string.netease_mpay__login_login_failed_login_act_cancel ),
                    new CancelClickListener( this ), false );
        }
        else
        {
            // The Handler is created here in onPostExecute, so the redirect runs on the UI thread
            // after a 33 ms delay.
            new Handler().postDelayed( new RegisterRedirectRunnable( this, result ), 33 );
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
}
