/*
 * Retry button after a failed registration. It starts a fresh WeiboDeviceRegisterTask for the same
 * page, because an AsyncTask instance can execute only once.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class RetryLoginListener implements DialogInterface.OnClickListener {
    final WeiboDeviceRegisterTask task;

    RetryLoginListener(WeiboDeviceRegisterTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new WeiboDeviceRegisterTask(this.task.fragment).execute(new Integer[0]);
    }
}
