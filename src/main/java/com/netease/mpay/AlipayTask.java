/*
 * onPreExecute shows a progress dialog, the pay data is fetched on a worker thread, and
 * onPostExecute dismisses the dialog before choosing one of three outcomes. tokenExpired is
 * written in doInBackground and read in onPostExecute, which AsyncTask runs afterwards. On
 * success, page.finished is set before the pay SDK starts.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.alipay.android.app.pay.PayTask;
import com.netease.mpay.widget.AlertDialogBuilder;
import com.netease.mpay.widget.ProgressDialogFragment;
import com.netease.mpay.widget.R;

/**
 * Fetches the signed alipay order for the page's order, then hands it to the alipay SDK, which
 * reports to the page (AlipayDelegate's OnPayListener). Errors go as in UnionPayTask: an expired
 * token ends the page with finishWithError once the message is confirmed (this class's onClick),
 * other errors offer refresh or abort.
 */
class AlipayTask extends AsyncTask<Integer, Void, TaskResult> implements DialogInterface.OnClickListener {
    final AlipayDelegate page;
    private final AlertDialogBuilder alertHelper;
    private ProgressDialogFragment progressDialog;
    private boolean tokenExpired = false;

    AlipayTask(AlipayDelegate page, Context context) {
        this.page = page;
        alertHelper = new AlertDialogBuilder(context);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialogFragment.newInstance(R.layout.netease_mpay__login_progress_dialog,
                R.id.netease_mpay__login_text, page.activity.getResources().getString(R.string.netease_mpay__alipay_pay_in_progress),
                null, false);
        progressDialog.showAllowStateLoss(page.activity.getSupportFragmentManager(), "progress_dialog");
    }

    @Override
    protected TaskResult doInBackground(Integer... params) {
        try {
            return new TaskResult().setData(page.apiClient.fetchPayData(page.userId, page.token, page.orderId));
        } catch (LoginException e) {
            // Only the token-expired code sets this. Any other LoginException leaves it false, so
            // it takes the refresh-or-abort branch.
            tokenExpired = e.isTokenExpired();
            return new TaskResult().setError(e.getErrorMessage());
        }
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        // The dialog is dismissed first so that it does not stay up when the activity is already
        // finishing.
        progressDialog.dismissAllowingStateLoss();
        if (page.activity.isFinishing()) {
            return;
        }
        if (!result.success && tokenExpired) {
            alertHelper.showAlertDialog(page.activity.getResources().getString(R.string.netease_mpay__login_login_failed_token_expired),
                    "\u786e\u5b9a", this);
        } else if (!result.success) {
            alertHelper.showChoiceDialog(result.message, page.activity.getResources().getString(R.string.netease_mpay__pay_act_refresh),
                    new RetryAlipayClickListener(this),
                    page.activity.getResources().getString(R.string.netease_mpay__pay_act_abort),
                    new DialogCancelListener(this), false);
        } else {
            page.finished = true;
            // result.data can be null when the reply had no "data" field, because fetchPayData
            // reads it with optString and a null default.
            new PayTask(page.activity, page).pay((String) result.data);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This runs only from the token-expired alert, since the choice dialog has its own
        // listeners. The button that was pressed is ignored.
        page.payResult.finishWithError();
    }
}
