/*
 * Runnable posted by EcardWebViewClient; when run, it loads the client's startUrl into the given
 * web view.
 */
package com.netease.mpay;

import android.webkit.WebView;

class LoadUrlTask implements Runnable {
    final EcardWebViewClient client;
    final WebView view;

    LoadUrlTask(EcardWebViewClient client, WebView view) {
        this.client = client;
        this.view = view;
    }

    @Override
    public void run() {
        view.loadUrl(client.startUrl);
    }
}
