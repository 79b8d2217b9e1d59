package com.netease.mpay;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Clears the card number and hides the clear button that was shown on focus.
 */
class Num1DeleteClickListener implements View.OnClickListener {

    Num1DeleteClickListener(Num1FocusListener listener, RelativeLayout layout) {
        this.owner = listener;
        this.deleteLayout = layout;
    }

    @Override
    public void onClick(View view) {
        // setText fires the text watcher, which hides the button again for empty text.
        this.owner.owner.cardNumberInput.setText("");
        this.deleteLayout.setVisibility(View.INVISIBLE);
    }

    final Num1FocusListener owner;
    final RelativeLayout deleteLayout;
}
