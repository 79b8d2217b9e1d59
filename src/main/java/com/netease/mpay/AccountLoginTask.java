/*
 * Runs a stored-account login on a worker thread. login() looks up the account, checks its token
 * through ApiClient and saves the account again, and doInBackground turns any LoginException into
 * an error result. onPostExecute then calls exactly one callback method on the UI thread, or none
 * when the activity is finishing.
 */
package com.netease.mpay;

import android.app.Activity;
import android.os.AsyncTask;

import com.netease.mpay.widget.R;

/**
 * Logs in again with a stored account: the server checks the stored token, and a valid one makes the
 * account the default again with auto-login on. A token the server refuses is dropped from the store.
 */
class AccountLoginTask extends AsyncTask<Integer, Void, TaskResult> {
    final Activity activity;
    final String appId;
    final String deviceId;
    final String accountName;
    final int accountType;
    final String token;
    final boolean keep;
    final AccountLoginCallback callback;

    AccountLoginTask(Activity activity, String appId, String deviceId, byte[] deviceKey, String accountName,
            int accountType, String token, boolean keep, AccountLoginCallback callback) {
        this.activity = activity;
        this.appId = appId;
        this.deviceId = deviceId;
        this.accountName = accountName;
        this.accountType = accountType;
        this.token = token;
        this.keep = keep;
        this.callback = callback;
    }

    private TaskResult login() throws LoginException {
        AccountStore store = new AccountStore(activity);
        SavedAccount account = store.findAccount(accountName, accountType);
        String expired = activity.getResources().getString(R.string.netease_mpay__login_login_failed_token_expired);
        // Either missing piece is reported with the expired-token message, without any server
        // call.
        if (account == null || token == null) {
            return new TaskResult().setError(expired);
        }
        try {
            if (!new ApiClient(activity, appId).verifyToken(account.userId, deviceId, token, accountName, accountType)) {
                // verifyToken returns false only for the token-expired code; every other server
                // failure throws and reaches the catch below.
                store.takePassword(account.userId, token);
                return new TaskResult().setError(expired);
            }
        } catch (LoginException e) {
            // As in UrsLoginTask: an unknown device wipes the device and all passwords.
            if (e.needsRelogin()) {
                store.clearDeviceInfo();
                store.clearAllPasswords();
            }
            // It is rethrown after the wipe so that doInBackground still reports the server's own
            // message.
            throw e;
        }
        LoginResult result = new LoginResult();
        result.userId = account.userId;
        result.token = token;
        result.accountType = accountType;
        result.extraInfo = account.extraInfo;
        // extraInfo comes from the stored account rather than from the server, because verifyToken
        // returns no login data.
        store.addAccount(result.userId, accountName, token, accountType, result.extraInfo, keep, true);
        return new TaskResult().setData(result);
    }

    @Override
    protected TaskResult doInBackground(Integer... params) {
        try {
            return login();
        } catch (LoginException e) {
            return new TaskResult().setError(e.getErrorMessage());
        }
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        // A finishing activity gets no callback, so the result is dropped.
        if (activity.isFinishing()) {
            return;
        }
        if (result.success) {
            callback.onLoginSuccess((LoginResult) result.data);
        } else {
            callback.onLoginFail(result.message);
        }
    }
}
