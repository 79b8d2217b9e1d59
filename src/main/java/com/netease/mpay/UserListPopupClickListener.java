/*
 * A debounced click opens the presenter's user list popup through showUserListPopup and does
 * nothing else.
 */
package com.netease.mpay;

import android.view.View;

class UserListPopupClickListener extends com.netease.mpay.widget.DebouncedClickListener {

    UserListPopupClickListener(LoginPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.owner.showUserListPopup();
    }

    final LoginPresenter owner;
}
