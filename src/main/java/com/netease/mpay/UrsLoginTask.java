/*
 * Logs in a URS account off the UI thread for UrsLoginPage. onPreExecute captures the form values,
 * the saved device info, the screen size and the version code, and shows a progress dialog.
 * doInBackground registers or updates the device, then either checks a saved token, when the
 * auto-filled password is unchanged, or logs in with the password. onPostExecute dismisses the
 * dialog, starts cleanup tasks and hands the user to the auth callback or returns it as an
 * activity result. Fields written in login(), such as savedAccount, tokenExpired and device, are
 * read afterwards in handleLoginResult.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.DeviceIdHelper;
import com.netease.mpay.widget.ProgressDialogFragment;
import com.netease.mpay.widget.R;

import java.util.ArrayList;

class UrsLoginTask extends AsyncTask<Integer, Void, TaskResult> {
    final UrsLoginPage owner;
    String username;
    String password;
    /**
     * Output of owner.encodePassword; a non-null value is one condition for scheduling removal of
     * the previously stored entry.
     */
    String encryptedPassword;
    /**
     * Always short side first, so a 1080 by 1920 display gives "1080x1920" in either orientation.
     */
    String screenSize;
    DeviceInfo device;
    ProgressDialogFragment progressDialog;
    ApiClient loginApi;
    int versionCode;
    /**
     * Set when the saved token fails verification or the server reports an expired token;
     * handleLoginResult then reloads the account list and removes the stale entry.
     */
    boolean tokenExpired = false;
    /**
     * A stored entry that had a token before a password login; when non-null, a
     * RemoveUrsAccountTask runs for it after the task ends.
     */
    SavedAccount savedAccount = null;
    /**
     * True when the password field still holds the auto-filled value; it chooses between the token
     * check and a password login.
     */
    boolean useSavedToken = false;

    UrsLoginTask(UrsLoginPage page) {
        owner = page;
    }

    /**
     * Runs on the worker thread; LoginException from the API calls propagates to runLogin, which
     * turns it into an error result.
     */
    private TaskResult login() throws LoginException {
        LoginResult loginResult;

        // With no stored device, or one lacking its key or id, a new device is registered with the
        // IMEI (empty when unavailable) and the returned id, key and name are saved.
        if (device == null || device.deviceKey == null || device.deviceId == null) {
            String imei = "";
            TelephonyManager manager = (TelephonyManager) this.owner.activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null && manager.getDeviceId() != null) {
                imei = manager.getDeviceId();
            }

            DeviceInfo deviceRegisterResult = loginApi.registerDevice(
                    versionCode,
                    CodecUtil.encode(DeviceIdHelper.getDeviceKey(this.owner.activity)),
                    Build.MODEL,
                    Build.VERSION.SDK_INT,
                    screenSize,
                    imei
            );

            this.owner.accountStore.saveDevice(deviceRegisterResult.deviceId, deviceRegisterResult.deviceKey, deviceRegisterResult.deviceName, imei);
        } else if (device.imei == null) {
            String imei = "";
            TelephonyManager manager = (TelephonyManager) this.owner.activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null && manager.getDeviceId() != null) {
                imei = manager.getDeviceId();
            }
            this.owner.accountStore.saveDevice(device.deviceId, device.deviceKey, device.deviceName, imei);
        }

        // Reloads after either save so that device holds the stored deviceId, deviceKey and imei
        // that the calls below use.
        device = this.owner.accountStore.loadDeviceInfo();

        SavedAccount storedAccount = this.owner.accountStore.findAccount(username, 1);
        // The token path needs a type-1 entry for this username, a token on that entry and an
        // unchanged auto-filled password; anything else falls through to a password login.
        if (storedAccount != null && storedAccount.token != null && useSavedToken) {
            // verify token validness
            if (loginApi.verifyToken(storedAccount.userId, device.deviceId, storedAccount.token, storedAccount.accountName, storedAccount.accountType)) {
                // A verified token is reused as is, and the entry is saved again with the same
                // token and extra info.
                loginResult = new LoginResult();
                loginResult.token = storedAccount.token;
                loginResult.userId = storedAccount.userId;
                loginResult.accountType = storedAccount.accountType;
                loginResult.extraInfo = storedAccount.extraInfo;
                this.owner.accountStore.addAccount(loginResult.userId, username, loginResult.token, loginResult.accountType, storedAccount.extraInfo, true, true);
            } else {
                // Returns an error result instead of throwing, so tokenExpired is still seen in
                // handleLoginResult.
                tokenExpired = true;
                return new TaskResult().setError(this.owner.resources.getString(R.string.netease_mpay__login_login_failed_token_expired));
            }
        } else {
            try {
                // Both the encoded password and a hash of the raw password are sent.
                loginResult = loginApi.login(device.deviceId, device.deviceKey, username, encryptedPassword, device.imei, CodecUtil.hashPassword(password), null, null);
            } catch (LoginException exception) {
                // Either the device and all saved passwords are wiped, or an expired token is
                // flagged. Other errors change nothing. The exception is always rethrown.
                if (exception.needsRelogin()) {
                    this.owner.accountStore.clearDeviceInfo();
                    this.owner.accountStore.clearAllPasswords();
                } else if (exception.isTokenExpired()) {
                    tokenExpired = true;
                }
                throw exception;
            }

            this.owner.accountStore.addAccount(loginResult.userId, username, loginResult.token, loginResult.accountType, loginResult.extraInfo, true, true);

            // replace old accounts
            ArrayList<SavedAccount> accountList = this.owner.accountStore.listAccountsByUserId(loginResult.userId);
            // Other names stored for the same userId that still hold a token get the new token,
            // type and extra info; the username itself is skipped, compared case-insensitively,
            // because it was just saved.
            if (accountList != null && accountList.size() != 0) {
                for (SavedAccount account : accountList) {
                    if (!account.accountName.equalsIgnoreCase(username) && account.token != null) {
                        this.owner.accountStore.addAccount(loginResult.userId, account.accountName, loginResult.token, loginResult.accountType, loginResult.extraInfo, true, true, false);
                    }
                }
            }

            // Remembers the previously stored entry so handleLoginResult can start a follow-up
            // RemoveUrsAccountTask for it.
            if (encryptedPassword != null && storedAccount != null && storedAccount.token != null) {
                savedAccount = storedAccount;
            }
        }
        return new TaskResult().setData(loginResult);
    }

    /**
     * Catches only LoginException, returning its message as an error result.
     */
    protected TaskResult runLogin(Integer... params) {
        TaskResult result;
        try {
            result = login();
        } catch (LoginException e) {
            result = new TaskResult().setError(e.getErrorMessage());
        }
        return result;
    }

    /**
     * Runs on the UI thread. The savedAccount cleanup starts before the finishing check, so it
     * runs even when the activity is closing.
     */
    protected void handleLoginResult(TaskResult result) {
        super.onPostExecute(result);
        progressDialog.dismissAllowingStateLoss();

        if (savedAccount != null) {
            new RemoveUrsAccountTask(owner, savedAccount, device, false).execute(new Void[0]);
        }

        // Once the activity is finishing, no view is touched.
        if (owner.isActivityFinishing()) {
            return;
        }

        if (!result.success) {
            owner.failReasonView.show(result.message, 2000);

            // Reloads the type-1 account list and clears the password field, then starts a
            // RemoveUrsAccountTask for the stored entry if one still exists.
            if (tokenExpired) {
                owner.accounts = owner.accountStore.listAccountsByType(1);
                owner.passwordInput.setText("");
                // The entry is looked up by the field's current text, not by the username captured
                // in onPreExecute.
                SavedAccount expiredAccount = owner.accountStore.findAccount((owner.ursInput.getText().toString()), 1);
                if (expiredAccount != null) {
                    new RemoveUrsAccountTask(owner, expiredAccount, owner.accountStore.loadDeviceInfo(), true).execute(new Void[0]);
                }
            }
        } else {
            LoginPresenter.showLoginSuccess(owner.activity, username, 1);

            // Login mode "1" passes the user to the auth callback and finishes. Any other mode
            // returns the same data as extras "0" to "3" with result 0, and "3" is added only when
            // extraInfo is present.
            if (owner.loginMode.equals("1")) {
                owner.authCallback.onLoginSuccess(
                        new User(device.deviceId,((LoginResult) result.data).userId,
                                ((LoginResult) result.data).token,
                                1,
                                ((LoginResult) result.data).extraInfo
                        ));
                owner.activity.finish();
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("0", device.deviceId);
                bundle.putString("1", ((LoginResult) result.data).userId);
                bundle.putString("2", ((LoginResult) result.data).token);
                if (((LoginResult) result.data).extraInfo != null) {
                    bundle.putString("3", ((LoginResult) result.data).extraInfo);
                }
                intent.putExtras(bundle);
                owner.activity.setResult(0, intent);
                owner.activity.finish();
            }
        }
    }

    @Override
    protected TaskResult doInBackground(Integer... params) {
        return runLogin(params);
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        handleLoginResult(result);
    }

    /**
     * Runs on the UI thread before doInBackground, so all view and system-service reads happen
     * here; the worker uses only the captured fields.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        username = owner.ursInput.getText().toString();
        password = owner.passwordInput.getText().toString();
        encryptedPassword = owner.encodePassword(password);
        useSavedToken = owner.isAutoFilledPasswordUnchanged();
        device = owner.accountStore.loadDeviceInfo();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) this.owner.activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);

        // For example, landscape metrics of 1920 by 1080 fail this test and still produce
        // "1080x1920".
        boolean widthBasedPortrait = metrics.widthPixels < metrics.heightPixels;
        if (widthBasedPortrait) {
            screenSize = metrics.widthPixels + "x" + metrics.heightPixels;
        } else {
            screenSize = metrics.heightPixels + "x" + metrics.widthPixels;
        }

        this.loginApi = new ApiClient(this.owner.activity, this.owner.appId);
        PackageManager packageManager = this.owner.activity.getPackageManager();
        try {
            // The version code is -1 when the package can't be found.
            versionCode = packageManager.getPackageInfo(this.owner.activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = -1;
        }

        // Shown with state loss allowed, and dismissed the same way in handleLoginResult.
        progressDialog = ProgressDialogFragment
                .newInstance(R.layout.netease_mpay__login_progress_dialog, R.id.netease_mpay__login_text, this.owner.resources.getString(R.string.netease_mpay__login_login_in_progress), null, false);
        progressDialog.showAllowStateLoss(this.owner.activity.getSupportFragmentManager(), "progress_dialog");
    }
}
