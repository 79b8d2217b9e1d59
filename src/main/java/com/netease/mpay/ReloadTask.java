package com.netease.mpay;

import android.webkit.WebView;

class ReloadTask implements Runnable {
    final PayWebViewClient client;
    final WebView view;

    ReloadTask(PayWebViewClient client, WebView view) {
        this.client = client;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.loadUrl(client.targetUrl);
        client.externalPage = true;
    }
}
