/*
 * Cancel button of the device-registration failure dialog: it finishes the activity hosting the
 * web login, reaching it through the task's client and delegate.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener
{
    final DeviceRegisterTask task;

    CancelClickListener( DeviceRegisterTask task )
    {
        this.task = task;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        task.owner.owner.activity.finish();
    }
}
