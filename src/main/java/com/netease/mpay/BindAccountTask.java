package com.netease.mpay;

import android.os.AsyncTask;

/**
 * Background call that revokes the token of the stored record the new login replaces. A missing sessionId
 * skips the call but still reports success.
 */
public class BindAccountTask extends AsyncTask<Void, Void, TaskResult> {
    final WeiboLoginFragment fragment;
    ApiClient connector;
    String sessionId;
    String tokenKey;
    String tokenSecret;
    DeviceInfo session;

    public BindAccountTask(WeiboLoginFragment fragment, OrderItem account, DeviceInfo session2) {
        this.fragment = fragment;
        this.session = session2;
        // The OrderItem fields hold account data: itemDesc is the session, orderNo the token key,
        // itemName the secret.
        this.sessionId = account.itemDesc;
        this.tokenKey = account.orderNo;
        this.tokenSecret = account.itemName;
        this.connector = new ApiClient(fragment.activity, fragment.gameId);
    }

    protected TaskResult requestBind(Void... params) {
        try {
            if (this.sessionId != null) {
                // Only sessionId and tokenSecret are sent; tokenKey is unused here.
                this.connector.removeAccount(this.session.deviceId, this.session.deviceKey, this.sessionId, this.tokenSecret);
            }
            return new TaskResult().setData(null);
        } catch (LoginException e) {
            // Failures surface only as a failed TaskResult; nobody reads this task's result.
            return new TaskResult().setError(e.getErrorMessage());
        }
    }

    @Override
    protected TaskResult doInBackground(Void... params) {
        return requestBind(params);
    }
}
