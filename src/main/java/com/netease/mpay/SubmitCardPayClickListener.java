/*
 * Sends a click on the card payment button to McardPaymentPage.submitCardPay through
 * DebouncedClickListener's onDebouncedClick hook.
 */
package com.netease.mpay;

import android.view.View;

/**
 * Click listener that submits the card payment.
 */
class SubmitCardPayClickListener extends com.netease.mpay.widget.DebouncedClickListener {
    final McardPaymentPage presenter;

    SubmitCardPayClickListener(McardPaymentPage presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDebouncedClick(View v) {
        presenter.submitCardPay();
    }
}
