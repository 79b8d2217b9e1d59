/*
 * Dialog button handler whose click does nothing at all.
 */
package com.netease.mpay;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
