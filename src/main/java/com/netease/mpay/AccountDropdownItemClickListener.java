/*
 * Handles a tap on a row of the saved-account dropdown. It closes the popup, reads the row's name
 * and type from its text views, and posts a SelectAccountRunnable to the presenter after a 60 ms
 * delay.
 */
package com.netease.mpay;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.netease.mpay.widget.R;

class AccountDropdownItemClickListener implements AdapterView.OnItemClickListener {

    final LoginPresenter owner;

    AccountDropdownItemClickListener(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        if(owner.userListPopup != null && owner.userListPopup.isShowing()) {
            owner.userListPopup.dismiss();
        }

        String accountName = ((TextView)view.findViewById(R.id.netease_mpay__login_username)).getText().toString();
        // The type is parsed back from text that bindAccountItem wrote as 1, 2 or 3; any text that
        // is not a number makes Integer.valueOf throw.
        int accountType = Integer.valueOf(((TextView)view.findViewById(R.id.netease_mpay__login_type)).getText().toString());
        new Handler().postDelayed(new SelectAccountRunnable(this, accountName, accountType), 60);
    }
}
