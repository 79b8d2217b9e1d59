/*
 * Keeps the password clear button in step with the password text and marks the page's card data as
 * edited. afterTextChanged shows the button and attaches a CardPasswordWatcherDeleteListener while
 * the field holds text, and hides it when the field is empty. The other two callbacks are empty.
 */
package com.netease.mpay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import com.netease.mpay.widget.R;

class CardPasswordTextWatcher implements TextWatcher {

    CardPasswordTextWatcher(McardPaymentPage page) {
        this.owner = page;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The layout is looked up again on each change, because only the page is held.
        RelativeLayout deleteLayout = (RelativeLayout) this.owner.activity.findViewById(R.id.netease_mpay__mcard_num2_delete);
        // Empty text only hides the button. cardEdited is never set back to false here.
        if (!this.owner.passwordInput.getText().toString().equals("")) {
            deleteLayout.setVisibility(View.VISIBLE);
            deleteLayout.setOnClickListener(new CardPasswordWatcherDeleteListener(this, deleteLayout));
            this.owner.cardEdited = true;
        } else {
            deleteLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    final McardPaymentPage owner;
}
