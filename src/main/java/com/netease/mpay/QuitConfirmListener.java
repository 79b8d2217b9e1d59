/*
 * Quit button of the Weibo page's quit dialog: it sets result code 4 on the page's activity and
 * finishes it.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class QuitConfirmListener implements DialogInterface.OnClickListener {
    final WeiboLoginPage fragment;

    QuitConfirmListener(WeiboLoginPage fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.activity.setResult(4);
        this.fragment.activity.finish();
    }
}
