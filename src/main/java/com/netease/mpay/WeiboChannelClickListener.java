package com.netease.mpay;

import android.view.View;

/**
 * Weibo channel click: opens the Weibo login page through LoginPresenter.startWeiboLogin.
 */
class WeiboChannelClickListener extends com.netease.mpay.widget.DebouncedClickListener {

    WeiboChannelClickListener(LoginPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.owner.startWeiboLogin(this.owner.appId);
    }

    final LoginPresenter owner;
}
