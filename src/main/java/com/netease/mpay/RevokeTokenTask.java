package com.netease.mpay;

import android.os.AsyncTask;

/**
 * Background call that revokes the token of the stored record the new login replaces. A missing token
 * skips the call but still reports success.
 */
public class RevokeTokenTask extends AsyncTask<Void, Void, TaskResult> {
    final WeiboLoginPage fragment;
    ApiClient api;
    String token;
    String accountName;
    String userId;
    DeviceInfo device;

    public RevokeTokenTask(WeiboLoginPage fragment, SavedAccount account, DeviceInfo device) {
        this.fragment = fragment;
        this.device = device;
        this.token = account.token;
        this.accountName = account.accountName;
        this.userId = account.userId;
        // The ApiClient is built with the page's gameId when the task is constructed.
        this.api = new ApiClient(fragment.activity, fragment.gameId);
    }

    /**
     * A LoginException from the server becomes an error result. Success is reported even when the
     * token is null.
     */
    protected TaskResult revokeToken(Void... params) {
        try {
            if (this.token != null) {
                // Only the token and the user id are sent; the account name is unused here.
                this.api.removeAccount(this.device.deviceId, this.device.deviceKey, this.token, this.userId);
            }
            return new TaskResult().setData(null);
        } catch (LoginException e) {
            // Failures surface only as a failed TaskResult; nobody reads this task's result.
            return new TaskResult().setError(e.getErrorMessage());
        }
    }

    @Override
    protected TaskResult doInBackground(Void... params) {
        // All the work is in revokeToken, which never lets a LoginException escape.
        return revokeToken(params);
    }
}
