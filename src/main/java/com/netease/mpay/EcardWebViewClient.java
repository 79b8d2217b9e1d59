/*
 * Drives the Ecard page's two-step load: the loading page first, then startUrl, tracked through
 * the owner's shared loadState. Each started or overridden URL passes through handleUrl, which
 * lets the bridge claim command URLs. It ends the page if the loading page reappears after a real
 * page. onPageFinished clears history once and schedules the real load once.
 */
package com.netease.mpay;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class EcardWebViewClient extends WebViewClient {

    String startUrl;
    final EcardDelegate owner;

    private boolean historyCleared;
    /**
     * These flags guard the two one-shot actions in onPageFinished.
     */
    private boolean loadScheduled;

    public EcardWebViewClient(EcardDelegate owner, String startUrl) {
        this.owner = owner;
        this.startUrl = startUrl;

        owner.loadState = 1;
        historyCleared = false;
        loadScheduled = false;
    }

    private boolean handleUrl(WebView view, String url) {
        owner.navigator.setBackEnabled(true);

        if (owner.navigator.dispatchCommand(url)) {
            Logger.log(url + " is url-js-command");
            return false;
        }

        // 1: loading page, 2: any other page
        int state = url.equals("file:///android_asset/netease_mpay/loading.html") ? 1 : 2;

        // Coming back to the loading page after a real page ends the payment. Returning true makes
        // onPageStarted stop loading and shouldOverrideUrlLoading block the URL.
        if (state == 1 && owner.loadState != 1) {
            owner.navigator.applyCallbackStatus();
            return true;
        }

        owner.loadState = state;
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (JsBridgeHandler.isJsCommandUrl(url)) {
            return;
        }
        // History is cleared once the real page has finished, so back cannot reach the loading
        // page.
        if (owner.loadState == 2 && !historyCleared) {
            view.clearHistory();
            historyCleared = true;
        }
        if (!owner.activity.isFinishing() &&
                owner.loadState == 1 && !loadScheduled) {
            // startUrl loads 33 ms after the loading page finishes, and only once per client.
            new Handler().postDelayed(new LoadUrlTask(this, view), 33);
            loadScheduled = true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (owner.activity.isFinishing()) {
            return;
        }
        Logger.log("URL:onPageStarted: " + url.split("\\?")[0]);
        if (handleUrl(view, url)) {
            view.stopLoading();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (owner.activity.isFinishing()) {
            return;
        }
        WebErrorHandler.showPayError(owner.activity, view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (owner.activity.isFinishing()) {
            return false;
        }
        Logger.log("URL:Override: " + url.split("\\?")[0]);
        if (owner.navigator.dispatchCommand(url)) {
            return false;
        }
        return handleUrl(view, url);
    }
}
