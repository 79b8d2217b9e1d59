/*
 * Handles a tap on a dropdown row's delete icon. It drops that account from the in-memory list and
 * starts RemoveAccountTask to delete it from the store. It then shows the empty login page or
 * re-selects the first remaining account.
 */
package com.netease.mpay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.mpay.widget.R;

class DeleteAccountClickListener implements View.OnClickListener {

    final LoginPresenter owner;

    DeleteAccountClickListener(LoginPresenter owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        if(owner.userListPopup != null && owner.userListPopup.isShowing()) {
            owner.userListPopup.dismiss();
        }

        // The name and type views are siblings of the icon, so they are found through the icon's
        // parent LinearLayout.
        LinearLayout parent = (LinearLayout)v.getParent();
        TextView usernameView = (TextView)parent.findViewById(R.id.netease_mpay__login_username);
        TextView typeView = (TextView)parent.findViewById(R.id.netease_mpay__login_type);

        SavedAccount account = owner.findAccount(usernameView.getText().toString(), Integer.valueOf(typeView.getText().toString()));
        if(account != null) {
            owner.accountList.items.remove(account);
            // false asks RemoveAccountTask to remove the whole entry rather than only its token.
            new RemoveAccountTask(owner, account, owner.accountManager.loadDeviceInfo(), false).execute();
        }
        if(owner.accountList.items.size() < 1) {
            owner.showLoginPage();
        }else {
            // After a type-2 account is deleted, the guest channel is shown again when guest login
            // is enabled. showKeptLogins only offers that channel while no type-2 account is
            // stored.
            if(account != null && account.accountType == 2 && LoginUtils.isGuestLoginEnabled(owner.config.mLoginOptions, owner.sdkConfig)) {
                owner.selectAccount(null);
                owner.updateGuestChannel(true);
            }else {
                owner.selectAccount(null);
            }
        }
    }
}
