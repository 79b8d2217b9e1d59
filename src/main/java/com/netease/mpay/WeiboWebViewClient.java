/*
 * WebViewClient that drives the Weibo login page through pageState: 1 on the bundled loading page,
 * 2 on a non-Weibo host, 3 on the Weibo host, 4 once an OAuth result is parsed. When the loading
 * page first finishes, it starts device registration or loads the OAuth URL. Each started or
 * redirected URL is checked by JsBridgeHandler for an OAuth result, which is saved and returned
 * through the activity result. Coming back to the loading page from any other state ends the
 * activity with result 4.
 */
package com.netease.mpay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WeiboWebViewClient extends WebViewClient {
    private int pageState;
    private JsBridgeHandler urlParser;
    final WeiboLoginPage fragment;

    public WeiboWebViewClient(WeiboLoginPage fragment) {
        this.fragment = fragment;
        this.urlParser = new JsBridgeHandler(fragment.activity);
        this.pageState = 1;
    }

    /**
     * Ignores null. Any non-null result sets loginDone, even a failure.
     */
    private void handleLoginResult(OAuthResult result) {
        if (result != null) {
            this.fragment.loginDone = true;
            if (result.success) {
                SavedAccount storedAccount = this.fragment.loginHelper.findAccount(result.username, result.loginType);
                // Revoke only when a previous record for this user exists and has a token.
                if (!(storedAccount == null || storedAccount.token == null)) {
                    // Revocation runs as a separate task and does not hold up storing the new
                    // account below.
                    new RevokeTokenTask(this.fragment, storedAccount, this.fragment.loginHelper.loadDeviceInfo()).execute(new Void[0]);
                }
                // The account is stored whether or not shouldSaveAccount is set.
                this.fragment.loginHelper.addAccount(result.userId, result.username, result.token, result.loginType, result.bindUserId, true, true);
                if (this.fragment.shouldSaveAccount.booleanValue()) {
                    LoginPresenter.showLoginSuccess(this.fragment.activity, result.username, result.loginType);
                }
                // Result extras are "0" device id, "1" user id, "2" token, "5" login type, "3"
                // bind user id only when present, and "6" username, all with result code 0.
                Intent intent = new Intent();
                Bundle state = new Bundle();
                state.putString("0", this.fragment.loginHelper.loadDeviceInfo().deviceId);
                state.putString("1", result.userId);
                state.putString("2", result.token);
                state.putInt("5", result.loginType);
                if (result.bindUserId != null) {
                    state.putString("3", result.bindUserId);
                }
                state.putString("6", result.username);
                intent.putExtras(state);
                this.fragment.activity.setResult(0, intent);
                this.fragment.activity.finish();
            } else if (result.errorCode == 1311) {
                this.fragment.loginHelper.clearDeviceInfo();
                this.fragment.loginHelper.clearAllPasswords();
            }
        }
    }

    /**
     * Returns true when it takes over the URL, either for an OAuth result or to leave, and callers
     * then stop or block the load. For example, reaching the loading page from state 3 gives
     * newState 1 while pageState is 3, so the activity finishes with result 4; from state 1 it
     * only updates the state.
     */
    private boolean handleUrl(WebView webView, String url) {
        int newState;
        OAuthResult result = this.urlParser.parseOAuthResult(url);
        if (result != null) {
            this.pageState = 4;
            handleLoginResult(result);
            return true;
        }
        Uri uri = Uri.parse(url);
        if (url.equals("file:///android_asset/netease_mpay/loading.html")) {
            newState = 1;
        } else if (uri.getHost() == null || !uri.getHost().equals(WeiboConstants.host)) {
            newState = 2;
        } else {
            newState = 3;
            // History is cleared only on a step from a non-Weibo page onto the Weibo host, so back
            // cannot return past that point.
            if (this.pageState == 2) {
                this.fragment.historyCleared = true;
                webView.clearHistory();
            }
        }
        if (newState != 1 || this.pageState == 1) {
            this.pageState = newState;
            return false;
        }
        this.fragment.activity.setResult(4, null);
        this.fragment.activity.finish();
        return true;
    }

    /**
     * Acts only on the first finish of the loading page: the activity must not be finishing, the
     * state must be 1 and pageLoaded still false. Without a complete stored device it registers
     * one; otherwise it loads the OAuth URL after 33 ms.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!this.fragment.activity.isFinishing() && this.pageState == 1 && !this.fragment.pageLoaded) {
            DeviceInfo device = this.fragment.loginHelper.loadDeviceInfo();
            if (device == null || device.deviceId == null || device.deviceKey == null) {
                new WeiboDeviceRegisterTask(this.fragment).execute(new Integer[0]);
            } else {
                new Handler().postDelayed(new WeiboOAuthUrlRunnable(this, device), 33);
            }
        }
    }

    /**
     * Checks for an OAuth result before handleUrl so the result URL's load is stopped at once. It
     * also stops loading when handleUrl ends the page.
     */
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        if (!this.fragment.activity.isFinishing()) {
            OAuthResult result = this.urlParser.parseOAuthResult(url);
            if (result != null) {
                webView.stopLoading();
                this.pageState = 4;
                handleLoginResult(result);
            } else if (handleUrl(webView, url)) {
                webView.stopLoading();
            }
        }
    }

    /**
     * Errors are reported through WebErrorHandler unless the activity is already finishing.
     */
    @Override
    public void onReceivedError(WebView webView, int code, String desc, String failingUrl) {
        super.onReceivedError(webView, code, desc, failingUrl);
        if (!this.fragment.activity.isFinishing()) {
            WebErrorHandler.showLoginError(this.fragment.activity, webView, code, desc, failingUrl);
        }
    }

    /**
     * Returning true keeps the WebView from loading the URL. While the activity is finishing, it
     * returns false without inspecting the URL.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Logger.log("handle relocation: " + url);
        return !this.fragment.activity.isFinishing() && handleUrl(webView, url);
    }
}
