/*
 * Debounced click on an active denomination cell. When compare(value, amount) is zero or more, it
 * sets cardEdited and has the page record and display the value. For example, denomination 50 is
 * compared as "50" against the page's amount, and a negative result ignores the click.
 */
package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.CodecUtil;

class DenominationClickListener extends com.netease.mpay.widget.DebouncedClickListener {

    public DenominationClickListener(DenominationAdapter adapter, int denomination) {
        this.owner = adapter;
        this.denomination = denomination;
    }

    @Override
    protected void onDebouncedClick(View view) {
        if (CodecUtil.compare(String.valueOf(this.denomination), this.owner.owner.amount) >= 0) {
            this.owner.owner.cardEdited = true;
            McardPaymentPage.selectDenomination(this.owner.owner, String.valueOf(this.denomination));
        }
    }

    private int denomination;
    final DenominationAdapter owner;
}
