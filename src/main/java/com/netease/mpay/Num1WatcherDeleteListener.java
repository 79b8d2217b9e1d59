package com.netease.mpay;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Clears the card number from the button that the text watcher shows.
 */
class Num1WatcherDeleteListener implements View.OnClickListener {

    Num1WatcherDeleteListener(Num1TextWatcher watcher, RelativeLayout layout) {
        this.owner = watcher;
        this.deleteLayout = layout;
    }

    @Override
    public void onClick(View view) {
        // Clearing fires afterTextChanged, which sees empty text.
        this.owner.owner.cardNumberInput.setText("");
        this.deleteLayout.setVisibility(View.INVISIBLE);
    }

    final Num1TextWatcher owner;
    final RelativeLayout deleteLayout;
}
