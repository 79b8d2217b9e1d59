/*
 * login() runs on a worker thread. It registers the device when the stored device record is
 * missing or incomplete, picks the guest uid to resume, calls guestLogin, and then saves the
 * account, the app's uid and the shared record. doInBackground wipes the stored device and
 * passwords when the server reports an unknown device, then returns the error. onPostExecute
 * reports to the listener unless the activity is finishing.
 */
package com.netease.mpay;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;

import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.DeviceIdHelper;
import com.netease.mpay.widget.R;

/**
 * Logs in as this game's guest on this device, registering the device first if needed. The guest's
 * uid is kept in the app store and, with a storage card, in the store shared across games there, so
 * the server gives back the same guest after a reinstall; binding the guest (BindLoginTask) drops both.
 */
class GuestLoginTask extends AsyncTask<Integer, Void, TaskResult> {
    final Activity activity;
    final String appId;
    final AuthListener listener;

    GuestLoginTask(GuestLoginFlow flow, Activity activity, String appId, AuthListener listener, boolean skipAuth) {
        this.activity = activity;
        this.appId = appId;
        this.listener = listener;
    }

    private TaskResult login(AccountStore store) throws LoginException {
        ApiClient api = new ApiClient(activity, appId);
        DeviceInfo device = store.loadDeviceInfo();
        // If any one of the three parts is missing, a fresh registration replaces whatever partial
        // record was stored.
        if (device == null || device.deviceId == null || device.deviceKey == null) {
            int versionCode;
            try {
                versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // -1 is sent as app_version when the package cannot be looked up.
                versionCode = -1;
            }
            String imei = DeviceIdHelper.getDeviceId(activity);
            DeviceInfo registered = api.registerDevice(versionCode, CodecUtil.encode(DeviceIdHelper.getDeviceKey(activity)),
                    Build.MODEL, Build.VERSION.SDK_INT, DeviceIdHelper.getResolution(activity), imei);
            store.saveDevice(registered.deviceId, registered.deviceKey, registered.deviceName, imei);
            // device is read back from the store after saving, so the rest of login uses the
            // stored record.
            device = store.loadDeviceInfo();
        }

        // With no mounted external storage, shared stays null, and both the lookup and the save of
        // the shared record are skipped.
        ConfigStore shared = ConfigStore.isExternalStorageMounted() ? new ConfigStore(activity) : null;
        AppInfo app = store.loadAppInfo();
        String guestUid = app.appData;
        // The app store's uid takes priority. The shared record under appId is read only when the
        // app store has no uid.
        if (guestUid == null && shared != null) {
            AccountRecord record = shared.getAccount(appId);
            guestUid = record == null ? null : record.value;
        }
        // A null guestUid is left out of the request, because ApiClient.call skips null values.
        LoginResult result = api.guestLogin(device.deviceId, device.deviceKey, guestUid);

        String name = activity.getResources().getString(R.string.netease_mpay__login_channel_guest);
        // The guest is saved under the localized guest channel name instead of a username.
        store.addAccount(result.userId, name, result.token, result.accountType, result.extraInfo, true, true);
        app.appData = result.userId;
        store.saveApp(app);
        if (shared != null) {
            AccountRecord record = new AccountRecord();
            record.key = appId;
            record.value = result.userId;
            shared.saveAccount(record);
        }
        GuestLoginResult guest = new GuestLoginResult();
        guest.userId = result.userId;
        guest.token = result.token;
        guest.accountType = result.accountType;
        guest.accountName = name;
        return new TaskResult().setData(guest);
    }

    @Override
    protected TaskResult doInBackground(Integer... params) {
        AccountStore store = new AccountStore(activity);
        try {
            return login(store);
        } catch (LoginException e) {
            // Only the unknown-device code wipes the store; other errors leave it intact for the
            // next attempt.
            if (e.needsRelogin()) {
                store.clearDeviceInfo();
                store.clearAllPasswords();
            }
            return new TaskResult().setError(e.getErrorMessage());
        }
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        // Once the activity is finishing, neither listener method runs.
        if (activity.isFinishing()) {
            return;
        }
        if (result.success) {
            listener.onAuthResult((GuestLoginResult) result.data);
        } else {
            listener.onAuthMessage(result.message);
        }
    }
}
