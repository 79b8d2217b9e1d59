/*
 * Dialog button handler that reloads the held WebView's current page whenever its button is
 * clicked.
 */
package com.netease.mpay;

import android.content.DialogInterface;
import android.webkit.WebView;

final class ReloadPageListener implements DialogInterface.OnClickListener {
    final WebView webView;

    ReloadPageListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.webView.reload();
    }
}
