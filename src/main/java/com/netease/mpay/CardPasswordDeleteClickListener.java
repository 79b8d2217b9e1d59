/*
 * Clear button set up by CardPasswordFocusListener. A click empties the password field through the
 * focus listener's page and hides the button layout.
 */
package com.netease.mpay;

import android.view.View;
import android.widget.RelativeLayout;

class CardPasswordDeleteClickListener implements View.OnClickListener {

    CardPasswordDeleteClickListener(CardPasswordFocusListener listener, RelativeLayout layout) {
        this.owner = listener;
        this.deleteLayout = layout;
    }

    @Override
    public void onClick(View view) {
        this.owner.owner.passwordInput.setText("");
        this.deleteLayout.setVisibility(View.INVISIBLE);
    }

    final CardPasswordFocusListener owner;
    final RelativeLayout deleteLayout;
}
