/*
 * Clear button action used by CardPasswordTextWatcher. A click empties the password field, which
 * runs the watcher again with empty text, and then hides the button.
 */
package com.netease.mpay;

import android.view.View;
import android.widget.RelativeLayout;

class CardPasswordWatcherDeleteListener implements View.OnClickListener {

    CardPasswordWatcherDeleteListener(CardPasswordTextWatcher watcher, RelativeLayout layout) {
        this.owner = watcher;
        this.deleteLayout = layout;
    }

    @Override
    public void onClick(View view) {
        this.owner.owner.passwordInput.setText("");
        this.deleteLayout.setVisibility(View.INVISIBLE);
    }

    final CardPasswordTextWatcher owner;
    final RelativeLayout deleteLayout;
}
