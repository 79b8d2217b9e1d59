/*
 * Shows one URL in a WebView under an action-bar title. afterCreate reads config, URL and title
 * from extras "3", "2" and "1", and finishes at once when the URL is missing. Otherwise it builds
 * the view with JavaScript enabled and loads the page. Back steps through the page history and
 * closes the screen only when there is none, while the home item closes it directly.
 */
package com.netease.mpay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.netease.mpay.widget.ActivityStyler;
import com.netease.mpay.widget.R;

public class WebPageDelegate extends BaseLoginPage {
    private WebView webView;
    private String title;
    private String url;
    private MpayConfig config;

    public WebPageDelegate(FragmentActivity activity) {
        super(activity);
    }

    private void applyTitle() {
        super.setupActionBar(this.title);
    }

    /**
     * The screen closes only when the WebView has no earlier page.
     */
    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }

    @Override
    public boolean handleOptionsItem(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            activity.finish();
            handled = true;
        } else {
            handled = super.handleOptionsItem(item);
        }
        return handled;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void afterCreate(Bundle savedInstanceState) {
        Intent intent = activity.getIntent();

        // Orientation is applied only when a config is present; unlike the URL, a missing config
        // doesn't close the screen.
        config = (MpayConfig) intent.getSerializableExtra("3");
        if (config != null) {
            activity.setRequestedOrientation(LoginUtils.toRequestedOrientation(config.mScreenOrientation));
        }

        url = intent.getStringExtra("2");
        // Without a URL the screen closes before the base afterCreate or any view setup runs.
        if (url == null) {
            activity.finish();
            return;
        }

        title = intent.getStringExtra("1");
        super.afterCreate(savedInstanceState);
        activity.setContentView(R.layout.netease_mpay__login_web_page);
        ActivityStyler.apply(activity);
        applyTitle();
        webView = (WebView) this.activity.findViewById(R.id.netease_mpay__login_web_page);
        // Pages use UTF-8 as the default text encoding, run JavaScript and follow the normal cache
        // policy.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new NoOpWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient());
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl(this.url);
    }

    @Override
    public void handlePostResume() {
        super.handlePostResume();
    }

    @Override
    public void handlePause() {
        super.handlePause();
    }

    /**
     * Back is always reported as handled, so the base handling never runs.
     */
    @Override
    public boolean handleBackPressed() {
        goBackOrFinish();
        return true;
    }
}
