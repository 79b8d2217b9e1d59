/*
 * Keeps the card number clear button in step with the field's text and marks the page's card data
 * as edited. afterTextChanged shows the button and attaches a CardNumberWatcherDeleteListener
 * while the field holds text, and hides it when the field is empty. The other two callbacks do
 * nothing.
 */
package com.netease.mpay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import com.netease.mpay.widget.R;

class CardNumberTextWatcher implements TextWatcher {

    CardNumberTextWatcher(McardPaymentPage page) {
        this.owner = page;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The layout is looked up again on every change, because the watcher holds only the page.
        RelativeLayout deleteLayout = (RelativeLayout) this.owner.activity.findViewById(R.id.netease_mpay__mcard_num1_delete);
        // Empty text only hides the button. It never resets cardEdited, so the flag stays true
        // once set.
        if (!this.owner.cardNumberInput.getText().toString().equals("")) {
            deleteLayout.setVisibility(View.VISIBLE);
            deleteLayout.setOnClickListener(new CardNumberWatcherDeleteListener(this, deleteLayout));
            this.owner.cardEdited = true;
        } else {
            deleteLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence cs, int start, int before, int count) {
    }

    final McardPaymentPage owner;
}
