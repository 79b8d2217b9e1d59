package com.netease.mpay;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.netease.mpay.support.v7.app.ActionBarActivity;

/**
 * Copies each page title into the action bar. The owner's activity must be an ActionBarActivity,
 * or the cast throws.
 */
class TitleWebChromeClient extends WebChromeClient {
    final ToolWebPage owner;

    TitleWebChromeClient(ToolWebPage owner) {
        this.owner = owner;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        ((ActionBarActivity) this.owner.activity).getSupportActionBar().setTitle(title);
    }
}
