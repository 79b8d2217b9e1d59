package com.netease.mpay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from a tool page (e.g. a game's APK) to the system's viewer for the URL.
 */
class DownloadHandler implements DownloadListener {
    final ToolWebPage owner;

    DownloadHandler(ToolWebPage owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            // Only the URL is passed on; user agent, mime type and length are ignored.
            owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // With no handler the download is dropped after logging, and the user is shown
            // nothing.
            Logger.log("no activity for download " + url);
        }
    }
}
