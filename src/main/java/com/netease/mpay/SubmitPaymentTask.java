/*
 * Submits a mobile card payment off the main thread for McardPaymentPage. onPreExecute shows a
 * progress dialog. doInBackground calls the api and saves the card on success, or records whether
 * the error can be retried. onPostExecute dismisses the dialog and either cancels the payment on
 * the page or shows the error as a toast.
 */
package com.netease.mpay;

import android.os.AsyncTask;

import com.netease.mpay.widget.R;

/**
 * Async task to submit mcard payment.
 */
class SubmitPaymentTask extends AsyncTask<Integer, Integer, TaskResult> {
    final McardPaymentPage presenter;
    private String denomination;
    private String cardNumber;
    private String cardPassword;
    /**
     * Set only in doInBackground, when the error can be retried, and read in onPostExecute.
     */
    private Boolean needsRetry = false;
    com.netease.mpay.widget.ProgressDialogFragment progressDialog;

    public SubmitPaymentTask(McardPaymentPage presenter, String denomination, String cardNumber, String cardPassword) {
        this.presenter = presenter;
        this.denomination = denomination;
        this.cardNumber = cardNumber;
        this.cardPassword = cardPassword;
    }

    protected TaskResult submitPayment(Integer... params) {
        TaskResult result;
        try {
            // The card is saved only after payByMcard returns without throwing. A LoginException
            // skips the save.
            presenter.apiClient.payByMcard(presenter.userId, presenter.token, presenter.orderId, denomination, cardNumber, cardPassword, presenter.payMethod);
            McardRecord mcardRecord = new McardRecord();
            mcardRecord.denomination = denomination;
            mcardRecord.cardNumber = cardNumber;
            mcardRecord.cardPassword = cardPassword;
            presenter.accountStore.saveMcard(mcardRecord);
            result = new TaskResult().setData(null);
        } catch (LoginException e) {
            // On failure, a stored card is cleared only when the user edited the card fields, and
            // the edited flag is reset.
            if (presenter.cardEdited) {
                // Clear recorded card if it is edited.
                presenter.accountStore.clearMcard();
                presenter.cardEdited = false;
            }
            if (e.isRecoverable()) {
                needsRetry = true;
            }
            result = new TaskResult().setError(e.getErrorMessage());
        }
        return result;
    }

    protected void handleResult(TaskResult result) {
        super.onPostExecute(result);

        // When the activity is already finishing, this returns before the dialog is dismissed.
        if (presenter.activity.isFinishing()) {
            return;
        }

        progressDialog.dismissAllowingStateLoss();
        if (presenter.isActivityFinishing()) {
            return;
        }

        // A success, or a failure that cannot be retried, calls cancelPayment. Only a retryable
        // failure shows the message as a toast and leaves the form open, for example a recoverable
        // LoginException.
        if (result.success || !needsRetry) {
            presenter.cancelPayment();
        } else {
            presenter.toaster.showToast(result.message);
        }
    }

    @Override
    protected TaskResult doInBackground(Integer... params) {
        return submitPayment(params);
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        handleResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressDialog = com.netease.mpay.widget.ProgressDialogFragment.newInstance(
                R.layout.netease_mpay__login_progress_dialog,
                R.id.netease_mpay__login_text,
                presenter.resources.getString(R.string.netease_mpay__mcard_pay_in_progress), null, false);
        progressDialog.showAllowStateLoss(presenter.activity.getSupportFragmentManager(), "progress_dialog");
    }
}
