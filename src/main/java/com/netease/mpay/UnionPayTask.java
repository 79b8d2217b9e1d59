/*
 * Background task that fetches UnionPay pay data for the page's user, token and order, then
 * launches the UnionPay plugin with it. onPreExecute shows a progress dialog and doInBackground
 * calls the page's API client. onPostExecute then dismisses the dialog and picks one outcome: a
 * token-expired alert, a retry-or-abort choice, or the start of payment. The dialog listeners hold
 * this task to reach the page and its result helper.
 */
package com.netease.mpay;

import android.content.Context;
import android.os.AsyncTask;

import com.netease.mpay.widget.ProgressDialogFragment;
import com.netease.mpay.widget.R;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

class UnionPayTask extends AsyncTask<Integer, ProgressDialogFragment, TaskResult> {
    final WebPayPage owner;
    private com.netease.mpay.widget.AlertDialogBuilder alertHelper;
    private ProgressDialogFragment progressDialog;
    /**
     * Written in doInBackground and read later in onPostExecute, after the background work ends.
     */
    private boolean tokenExpired = false;

    public UnionPayTask(WebPayPage page, Context context) {
        super();
        this.owner = page;
        alertHelper = new com.netease.mpay.widget.AlertDialogBuilder(context);
    }

    @Override
    protected TaskResult doInBackground(Integer... integers) {
        TaskResult result;
        try {
            // A LoginException becomes an error result carrying its message, and also sets
            // tokenExpired when the token has expired.
            String data = owner.apiClient.fetchPayData(owner.userId, owner.token, owner.orderId);
            result = new TaskResult().setData(data);
        } catch (LoginException ex) {
            if (ex.isTokenExpired()) {
                tokenExpired = true;
            }
            result = new TaskResult().setError(ex.getErrorMessage());
        }
        return result;
    }

    @Override
    protected void onPostExecute(TaskResult taskResult) {
        super.onPostExecute(taskResult);

        // The dialog is dismissed before the finishing check, so it closes even when the activity
        // is going away.
        progressDialog.dismissAllowingStateLoss();
        if (owner.activity.isFinishing()) {
            return;
        }
        // An expired token gets a single-button alert that ends with an error. Other failures
        // offer a retry or an abort.
        if (taskResult.success == false && tokenExpired) {
            alertHelper.showAlertDialog(owner.resources.getString(R.string.netease_mpay__login_login_failed_token_expired),
                    "\u786e\u5b9a", new TokenExpiredListener(this));
        } else if (!taskResult.success) {
            alertHelper.showChoiceDialog(taskResult.message, owner.resources.getString(R.string.netease_mpay__pay_act_refresh),
                    new RetryUnionPayListener(this),
                    owner.resources.getString(R.string.netease_mpay__pay_act_abort),
                    new AbortListener(this),
                    false);
        } else {
            // The page-wide flag stops the plugin from being launched a second time by a later
            // task.
            if (owner.payHandled == false) {
                owner.payHandled = true;
                try {
                    // The pay data is cast to String, and the last argument is "01" when debugMode
                    // is set and "00" otherwise.
                    UPPayAssistEx.startPayByJAR(owner.activity, PayActivity.class, null, null, (String) taskResult.data, MpayConstants.debugMode ? "01" : "00");
                } catch (Exception ex) {
                    alertHelper.showAlertDialog(owner.resources.getString(R.string.netease_mpay__uppay_err_open_failed),
                            owner.resources.getString(R.string.netease_mpay__uppay_err_confirm),
                            new OpenFailedListener(this));
                }
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The dialog is not cancelable, so the user waits for the fetch to finish.
        progressDialog = ProgressDialogFragment.newInstance(R.layout.netease_mpay__login_progress_dialog,
                R.id.netease_mpay__login_text, owner.resources.getString(R.string.netease_mpay__uppay_pay_in_progress),
                null, false);
        progressDialog.showAllowStateLoss(owner.activity.getSupportFragmentManager(), "progress_dialog");
    }
}
