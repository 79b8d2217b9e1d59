/*
 * Dialog button handler for a failed device registration that abandons login: it sets result code
 * 4 on the page's activity and finishes it.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class AbortLoginListener implements DialogInterface.OnClickListener {
    final WeiboDeviceRegisterTask task;

    AbortLoginListener(WeiboDeviceRegisterTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.task.fragment.activity.setResult(4);
        this.task.fragment.activity.finish();
    }
}
