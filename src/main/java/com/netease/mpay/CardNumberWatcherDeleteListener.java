/*
 * Clear button action used by CardNumberTextWatcher. A click empties the card number field, which
 * runs the watcher again with empty text, and then hides the button.
 */
package com.netease.mpay;

import android.view.View;
import android.widget.RelativeLayout;

class CardNumberWatcherDeleteListener implements View.OnClickListener {

    CardNumberWatcherDeleteListener(CardNumberTextWatcher watcher, RelativeLayout layout) {
        this.owner = watcher;
        this.deleteLayout = layout;
    }

    @Override
    public void onClick(View view) {
        this.owner.owner.cardNumberInput.setText("");
        this.deleteLayout.setVisibility(View.INVISIBLE);
    }

    final CardNumberTextWatcher owner;
    final RelativeLayout deleteLayout;
}
