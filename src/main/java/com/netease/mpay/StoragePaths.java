/*
 * Builds paths under a fixed netease/mpay/preference folder on external storage. Each path ends in
 * a separator so file names can be appended directly.
 */
package com.netease.mpay;

import android.annotation.SuppressLint;
import android.os.Environment;

import java.io.File;

class StoragePaths {
    public static String resolvePath(String fileName) {
        return new StringBuilder().append(getBaseDir()).append(fileName).toString();
    }

    public static void createBaseDir() {
        new File(getBaseDir()).mkdirs();
    }

    @SuppressLint("SdCardPath")
    static final String getBaseDir() {
        String sdCard = Environment.getExternalStorageDirectory().getPath();
        // A null or empty storage path falls back to /sdcard.
        if ((sdCard == null) || (sdCard.equals(""))) {
            sdCard = "/sdcard";
        }
        return new StringBuilder().append(sdCard).append(File.separator).append("netease").append(File.separator)
            .append("mpay").append(File.separator).append("preference").append(File.separator).toString();
    }
}
