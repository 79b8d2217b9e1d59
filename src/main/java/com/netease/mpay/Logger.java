/*
 * Writes debug messages, and errors with stack traces, to the Android log under one tag.
 */
package com.netease.mpay;

import android.util.Log;

class Logger {
    private static final String TAG = "mpay";

    static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
