/*
 * Web view client that starts a single UnionPayTask the first time a page finishes loading in an
 * activity that is not finishing. It returns false for every URL, so the web view loads each one
 * itself.
 */
package com.netease.mpay;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UnionPayWebViewClient extends WebViewClient {

    final WebPayPage owner;
    private boolean handled = false;

    UnionPayWebViewClient(WebPayPage payPage) {
        this.owner = payPage;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (owner.activity.isFinishing() || handled) {
            return;
        }
        // The flag is set before the task starts, so later onPageFinished calls do nothing.
        handled = true;
        new UnionPayTask(owner, owner.activity).execute();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
