/*
 * Dialog button handler for the quit dialog's continue choice; its click does nothing, so the
 * login page stays open.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class ContinueListener implements DialogInterface.OnClickListener {
    final WeiboLoginPage fragment;

    ContinueListener(WeiboLoginPage fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
