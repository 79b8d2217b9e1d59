/*
 * Clear button set up by CardNumberFocusListener. A click empties the card number field through
 * the focus listener's page and hides the button layout.
 */
package com.netease.mpay;

import android.view.View;
import android.widget.RelativeLayout;

class CardNumberDeleteClickListener implements View.OnClickListener {

    CardNumberDeleteClickListener(CardNumberFocusListener listener, RelativeLayout layout) {
        this.owner = listener;
        this.deleteLayout = layout;
    }

    @Override
    public void onClick(View view) {
        this.owner.owner.cardNumberInput.setText("");
        this.deleteLayout.setVisibility(View.INVISIBLE);
    }

    final CardNumberFocusListener owner;
    final RelativeLayout deleteLayout;
}
