/*
 * Login-page controller that hosts a JavaScript-enabled WebView for a tool page chosen by intent
 * extras. afterCreate reads the app id, page type, title, resume URL and config, wires in
 * ToolWebViewClient and TitleWebChromeClient, and loads a local loading page; the client then
 * starts the real load. webView, resumeUrl, apiClient, dialogBuilder and resources are
 * package-visible because the client, the session task and its listeners read or write them. The
 * activity ends with result 2 when the user cancels and 3 when a new login is needed.
 */
package com.netease.mpay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.netease.mpay.widget.ActivityStyler;
import com.netease.mpay.widget.R;

public class ToolWebPage extends BaseLoginPage {
    private MpayConfig config;
    com.netease.mpay.widget.AlertDialogBuilder dialogBuilder;
    private String appId;
    private String title;
    ApiClient apiClient;
    String pageType;
    Resources resources;
    String resumeUrl;
    WebView webView;

    public ToolWebPage(FragmentActivity activity) {
        super(activity);
    }

    private void showTitle() {
        super.setupActionBar(this.title);
    }

    /**
     * Steps back through web history first; only when none is left does back cancel the login.
     */
    final void navigateBack() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            cancelLogin();
        }
    }

    /**
     * Result 2 marks a user cancel; it comes from the up button, back with no history, missing
     * extras and the session dialog's abort button.
     */
    final void cancelLogin() {
        this.activity.setResult(2);
        this.activity.finish();
    }

    /**
     * Result 3 tells the caller that the saved login is missing or its token has expired.
     */
    final void finishAsRelogin() {
        this.activity.setResult(3);
        this.activity.finish();
    }

    @Override
    public boolean handleOptionsItem(MenuItem item) {
        // The up button cancels at once instead of stepping back through web history.
        if (item.getItemId() == android.R.id.home) {
            cancelLogin();
            return true;
        }
        return super.handleOptionsItem(item);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void afterCreate(Bundle savedInstanceState) {
        Intent intent = this.activity.getIntent();
        // Extras are read by short string keys; the app id and page type are required, the rest
        // may be null.
        this.appId = intent.getStringExtra("2");
        this.pageType = intent.getStringExtra("0");
        this.config = (MpayConfig) intent.getSerializableExtra("3");
        if (this.config != null) {
            // Orientation is applied before the required extras are checked, so it is set even
            // when the page closes at once.
            this.activity.setRequestedOrientation(LoginUtils.toRequestedOrientation(this.config.mScreenOrientation));
        }
        // Without an app id or page type the page closes with result 2 before any view is
        // inflated, so webView stays null.
        if (this.appId == null || this.pageType == null) {
            cancelLogin();
            return;
        }
        this.title = intent.getStringExtra("1");
        this.resumeUrl = intent.getStringExtra("4");
        super.afterCreate(savedInstanceState);
        this.activity.setContentView(R.layout.netease_mpay__login_web_page);
        ActivityStyler.apply(this.activity);
        showTitle();
        this.apiClient = new ApiClient(this.activity, this.appId);
        this.dialogBuilder = new com.netease.mpay.widget.AlertDialogBuilder(this.activity);
        this.resources = this.activity.getResources();
        this.webView = (WebView) this.activity.findViewById(R.id.netease_mpay__login_web_page);
        this.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        this.webView.setWebViewClient(new ToolWebViewClient(this));
        this.webView.setWebChromeClient(new TitleWebChromeClient(this));
        this.webView.setDownloadListener(new DownloadHandler(this));
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // When this local page finishes loading, ToolWebViewClient either loads the resume URL or
        // starts a session fetch.
        this.webView.loadUrl("file:///android_asset/netease_mpay/loading.html");
    }

    @Override
    public void handlePostResume() {
        super.handlePostResume();
    }

    @Override
    public void handlePause() {
        super.handlePause();
    }

    @Override
    public void handleDestroy() {
        // webView is null when afterCreate returned early.
        if (this.webView != null) {
            this.webView.loadUrl("about:blank");
        }
        super.handleDestroy();
    }

    @Override
    public boolean handleBackPressed() {
        // Back is always consumed; navigateBack chooses between history and cancel.
        navigateBack();
        return true;
    }
}
