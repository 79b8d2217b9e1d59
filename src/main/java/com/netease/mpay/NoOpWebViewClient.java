/*
 * WebView client that returns false for every URL, so the WebView loads each one itself; the
 * stored delegate is not read here.
 */
package com.netease.mpay;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class NoOpWebViewClient extends WebViewClient {
    final WebPageDelegate delegate;

    NoOpWebViewClient(WebPageDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view,String url) {
        return false;
    }
}
