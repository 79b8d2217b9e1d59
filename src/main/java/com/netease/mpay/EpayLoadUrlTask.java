/*
 * Delayed task that loads the client's target URL into the web view and marks the client as being
 * on an external page, so the next finished load clears history once.
 */
package com.netease.mpay;

import android.webkit.WebView;

class EpayLoadUrlTask implements Runnable {
    final EpayWebViewClient client;
    final WebView view;

    EpayLoadUrlTask(EpayWebViewClient client, WebView view) {
        this.client = client;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.loadUrl(client.targetUrl);
        client.externalPage = true;
    }
}
