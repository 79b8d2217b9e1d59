/*
 * Dialog button handler that holds one activity; each click sets result code 4 on that activity
 * and then finishes it.
 */
package com.netease.mpay;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitWebListener implements DialogInterface.OnClickListener {
    final Activity activity;

    ExitWebListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.setResult(4);
        this.activity.finish();
    }
}
