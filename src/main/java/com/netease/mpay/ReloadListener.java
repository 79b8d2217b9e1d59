/*
 * Dialog button handler that asks the held WebView to reload its current page on each click.
 */
package com.netease.mpay;

import android.content.DialogInterface;
import android.webkit.WebView;

final class ReloadListener implements DialogInterface.OnClickListener {
    final WebView webView;

    ReloadListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.webView.reload();
    }
}
