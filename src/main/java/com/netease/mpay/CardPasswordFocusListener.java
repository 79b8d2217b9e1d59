/*
 * Shows the password clear button only while the password field has focus and holds text. It hides
 * the button on focus loss or when the field is empty.
 */
package com.netease.mpay;

import android.view.View;
import android.widget.RelativeLayout;

import com.netease.mpay.widget.R;

class CardPasswordFocusListener implements View.OnFocusChangeListener {

    CardPasswordFocusListener(McardPaymentPage page) {
        this.owner = page;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        RelativeLayout deleteLayout = (RelativeLayout) this.owner.activity.findViewById(R.id.netease_mpay__mcard_num2_delete);
        // Each qualifying focus gain attaches a new CardPasswordDeleteClickListener, which
        // replaces the one set before on the layout.
        if (hasFocus && !this.owner.passwordInput.getText().toString().equals("")) {
            deleteLayout.setVisibility(View.VISIBLE);
            deleteLayout.setOnClickListener(new CardPasswordDeleteClickListener(this, deleteLayout));
        } else {
            deleteLayout.setVisibility(View.INVISIBLE);
        }
    }

    final McardPaymentPage owner;
}
