/*
 * Dialog button handler that forwards each click to the held ResultHelper by calling finishUnknown
 * with the value 2.
 */
package com.netease.mpay;

import android.content.DialogInterface;

final class FlowCancelListener implements DialogInterface.OnClickListener {
    final ResultHelper loginFlow;

    FlowCancelListener(ResultHelper loginFlow) {
        this.loginFlow = loginFlow;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.loginFlow.finishUnknown(2);
    }
}
