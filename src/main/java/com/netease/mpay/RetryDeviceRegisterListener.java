/*
 * Retry button of the device-registration failure dialog: it starts a fresh DeviceRegisterTask for
 * the same client, because an AsyncTask instance executes only once.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class RetryDeviceRegisterListener implements DialogInterface.OnClickListener
{
    final DeviceRegisterTask task;

    RetryDeviceRegisterListener( DeviceRegisterTask task )
    {
        this.task = task;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        new DeviceRegisterTask( task.owner ).execute();
    }
}
