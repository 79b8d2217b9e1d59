/*
 * Fills each dropdown row by passing the row view and its SavedAccount to
 * LoginPresenter.bindAccountItem.
 */
package com.netease.mpay;

import android.view.View;

import com.netease.mpay.widget.ListItemBinder;

class AccountItemBinder implements ListItemBinder<SavedAccount> {

    final LoginPresenter owner;

    AccountItemBinder(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void bindView(View v, SavedAccount account, int position) {
        owner.bindAccountItem(v, account);
    }
}
