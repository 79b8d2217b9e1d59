/*
 * Dialog click handler that ends the pay flow as unknown by passing redirect code 2 to
 * ResultHelper.finishUnknown.
 */
package com.netease.mpay;

import android.content.DialogInterface;

final class NavigatorRedirectListener implements DialogInterface.OnClickListener {
    final ResultHelper resultHelper;

    NavigatorRedirectListener(ResultHelper resultHelper) {
        this.resultHelper = resultHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.resultHelper.finishUnknown(2);
    }
}
