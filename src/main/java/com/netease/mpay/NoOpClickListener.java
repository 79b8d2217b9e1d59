/*
 * Dialog click handler with an empty onClick, used where a button needs no action.
 */
package com.netease.mpay;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    NoOpClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
