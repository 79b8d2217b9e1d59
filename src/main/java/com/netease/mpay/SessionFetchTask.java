/*
 * Background task that asks the API client for a session URL for the saved default account and
 * device, then loads it into the tool page's web view on the main thread. fetchSession runs off
 * the main thread and sets reloginRequired when login data is missing or the token has expired.
 * handleResult reads that flag to choose between loading the URL, offering a retry or abort
 * dialog, and finishing the activity for relogin.
 */
package com.netease.mpay;

import android.os.AsyncTask;
import android.os.Handler;

import com.netease.mpay.widget.R;

class SessionFetchTask extends AsyncTask {
    String extraInfo;
    final ToolWebViewClient owner;
    /**
     * Set in fetchSession and read in handleResult to pick the relogin path.
     */
    private boolean reloginRequired = false;
    String tabName;

    public SessionFetchTask(ToolWebViewClient webViewClient, String tabName, String extraInfo) {
        this.owner = webViewClient;
        this.tabName = tabName;
        this.extraInfo = extraInfo;
    }

    protected TaskResult fetchSession(Integer... params) {
        try {
            AccountStore accountStore = new AccountStore(this.owner.owner.activity);
            DeviceInfo deviceInfo = accountStore.loadDeviceInfo();
            SavedAccount account = accountStore.loadDefaultAccount();
            if (deviceInfo == null || account == null || account.token == null) {
                this.reloginRequired = true;
                return new TaskResult().setError(this.owner.owner.resources.getString(R.string.netease_mpay__login_points_failed_no_login_info));
            }
            // An explicit tab name, such as one taken from a login-failed URL, wins; otherwise the
            // page type is mapped, e.g. page type 1 gives task.
            return new TaskResult().setData(this.owner.owner.apiClient.requestSessionUrl(account.userId, deviceInfo.deviceId, account.token, this.tabName == null ? this.owner.tabNameOf(this.owner.owner.pageType) : this.tabName, this.extraInfo));
        } catch (LoginException e) {
            if (e.isTokenExpired()) {
                this.reloginRequired = true;
            }
            return new TaskResult().setError(e.getErrorMessage());
        }
    }

    protected void handleResult(TaskResult result) {
        super.onPostExecute(result);
        // No dialog or load is started for a page that is already closing.
        if (this.owner.owner.isActivityFinishing()) {
            return;
        }
        // Three outcomes: a failure that needs relogin finishes with result 3; any other failure
        // shows a refresh-or-abort dialog; success stores the URL and reloads.
        if (result.success || !this.reloginRequired) {
            if (result.success || this.reloginRequired) {
                this.owner.owner.resumeUrl = (String) result.data;
                // Handler binds to the thread running onPostExecute, the main thread, and the load
                // runs about 33 ms later.
                new Handler().postDelayed(new ReloadUrlRunnable(this), 33);
                return;
            }
            this.owner.owner.dialogBuilder.showChoiceDialog(result.message, this.owner.owner.resources.getString(R.string.netease_mpay__login_points_failed_get_session_act_refresh), new RetrySessionFetchListener(this), this.owner.owner.resources.getString(R.string.netease_mpay__login_points_failed_get_session_act_abort), new CancelLoginListener(this), false);
            return;
        }
        this.owner.owner.finishAsRelogin();
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        return fetchSession((Integer[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        handleResult((TaskResult) obj);
    }
}
