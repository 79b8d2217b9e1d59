package com.netease.mpay;

import android.content.DialogInterface;

final class NavigatorRedirectListener implements DialogInterface.OnClickListener {
    final ResultHelper navigator;

    NavigatorRedirectListener(ResultHelper resultHelper) {
        this.navigator = resultHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.navigator.finishUnknown(2);
    }
}
