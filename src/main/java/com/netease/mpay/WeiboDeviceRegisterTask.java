/*
 * Background task that makes sure the login page has a registered device before the Weibo OAuth
 * page opens. onPreExecute gathers the screen size, an ApiClient and the app version code on the
 * UI thread. doInBackground then calls the registration API and saves the device in the page's
 * AccountStore. onPostExecute either posts a LoadUrlRunnable to open the OAuth URL or shows a
 * dialog offering refresh (a new task) or abort (result 4). The task and its helpers share state
 * through the page's fields, chiefly pageLoaded, webView and loginHelper.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.DeviceIdHelper;
import com.netease.mpay.widget.R;

class WeiboDeviceRegisterTask extends AsyncTask<Integer, Void, TaskResult> {
    /**
     * App version code read in onPreExecute, or -1 when the lookup fails; it is sent with the
     * registration request.
     */
    int versionCode;
    /**
     * Display size as shorter side, "x", longer side in pixels, so it does not change with
     * orientation.
     */
    String screenSize;
    /**
     * Created in onPreExecute for the page's game id and used by registerDevice on the worker
     * thread.
     */
    ApiClient api;
    /**
     * Device record; registerDevice reloads it from the page's AccountStore after saving.
     */
    DeviceInfo device;
    /**
     * Login page whose activity, AccountStore, dialog builder, resources and WebView this task
     * uses.
     */
    final WeiboLoginPage fragment;

    WeiboDeviceRegisterTask(WeiboLoginPage fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on the worker thread, and a LoginException from the API call passes up to
     * runRegistration. The returned data copies only the id, key and name from the reloaded
     * record, not the IMEI.
     */
    private TaskResult registerDevice() throws LoginException {
        String deviceId;
        // Register only when the device is missing or incomplete; otherwise just backfill a
        // missing IMEI.
        if (this.device == null || this.device.deviceKey == null || this.device.deviceId == null) {
            // Stays empty when there is no telephony service or it reports no device id; the same
            // value is sent and saved.
            String imei = "";
            TelephonyManager telephonyManager = (TelephonyManager) this.fragment.activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null && telephonyManager.getDeviceId() != null) {
                imei = telephonyManager.getDeviceId();
            }
            // The DeviceIdHelper key is encoded with CodecUtil before sending; the model and SDK
            // level come from android.os.Build.
            DeviceInfo result = this.api.registerDevice(this.versionCode, CodecUtil.encode(DeviceIdHelper.getDeviceKey(this.fragment.activity)), Build.MODEL, Build.VERSION.SDK_INT, this.screenSize, imei);
            // Persists the server-issued id, key and name together with the IMEI used in the
            // request.
            this.fragment.loginHelper.saveDevice(result.deviceId, result.deviceKey, result.deviceName, imei);
        } else if (this.device.imei == null) {
            TelephonyManager telephonyManager = (TelephonyManager) this.fragment.activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null || telephonyManager.getDeviceId() == null) {
                deviceId = "";
            } else {
                deviceId = telephonyManager.getDeviceId();
            }
            this.fragment.loginHelper.saveDevice(this.device.deviceId, this.device.deviceKey, this.device.deviceName, deviceId);
        }
        // Reloading from the store makes the returned data match what was actually saved.
        this.device = this.fragment.loginHelper.loadDeviceInfo();
        DeviceInfo ret = new DeviceInfo();
        ret.deviceId = this.device.deviceId;
        ret.deviceKey = this.device.deviceKey;
        ret.deviceName = this.device.deviceName;
        return new TaskResult().setData(ret);
    }

    /**
     * Turns a LoginException into an error TaskResult carrying its message, so onPostExecute gets
     * a result instead of the exception.
     */
    protected TaskResult runRegistration(Integer... params) {
        TaskResult res;
        try {
            res = registerDevice();
        } catch (LoginException e) {
            res = new TaskResult().setError(e.getErrorMessage());
        }
        return res;
    }

    /**
     * Runs on the UI thread and does nothing if the page's activity is finishing. On success, a
     * Handler made here posts the URL load to the UI thread after 33 ms.
     */
    protected void handleResult(TaskResult result) {
        super.onPostExecute(result);
        if (!this.fragment.isActivityFinishing()) {
            if (result.success) {
                DeviceInfo ret = (DeviceInfo) result.data;
                new Handler().postDelayed(new LoadUrlRunnable(this, ret), 33);
                return;
            }
            // On failure, shows the error message with a refresh choice that restarts registration
            // and an abort choice that ends the activity with result 4.
            this.fragment.dialog.showChoiceDialog(result.message, this.fragment.resources.getString(R.string.netease_mpay__login_login_failed_login_act_refresh), new RetryLoginListener(this), this.fragment.resources.getString(R.string.netease_mpay__login_login_failed_login_act_abort), new AbortLoginListener(this), false);
        }
    }

    /**
     * Worker-thread entry point; delegates to runRegistration.
     */
    @Override
    protected TaskResult doInBackground(Integer... params) {
        return runRegistration(params);
    }

    /**
     * UI-thread callback; handleResult calls the base onPostExecute itself.
     */
    @Override
    protected void onPostExecute(TaskResult result) {
        handleResult(result);
    }

    /**
     * Runs on the UI thread before doInBackground, so every field it sets is ready when
     * registerDevice reads it.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) this.fragment.activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // Puts the smaller dimension first: width 1920 and height 1080 fail this test and give
        // "1080x1920".
        if (metrics.widthPixels < metrics.heightPixels) {
            this.screenSize = metrics.widthPixels + "x" + metrics.heightPixels;
        } else {
            this.screenSize = metrics.heightPixels + "x" + metrics.widthPixels;
        }
        this.api = new ApiClient(this.fragment.activity, this.fragment.gameId);
        PackageManager manager = this.fragment.activity.getPackageManager();
        try {
            this.versionCode = manager.getPackageInfo(this.fragment.activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing own-package entry yields -1 instead of failing the task.
            this.versionCode = -1;
        }
    }
}
