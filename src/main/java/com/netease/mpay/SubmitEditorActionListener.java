/*
 * Lets the keyboard's Done, Send or Go action on the password field submit the card payment the
 * same way the pay button does. Other actions return false, so the default handling still runs.
 */
package com.netease.mpay;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SubmitEditorActionListener implements TextView.OnEditorActionListener {

    SubmitEditorActionListener(McardPaymentPage page) {
        this.owner = page;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled;
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_GO) {
            handled = false;
        } else {
            this.owner.submitCardPay();
            handled = true;
        }

        return handled;
    }

    final McardPaymentPage owner;
}
