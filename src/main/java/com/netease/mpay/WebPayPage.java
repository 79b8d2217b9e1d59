/*
 * Activity page that drives a UnionPay payment. It reads the user, token, order and game from the
 * launching intent, then shows a bundled loading page. Its web view client starts the fetch task
 * once that page has loaded. The plugin's reply arrives in handleActivityResult and is mapped to
 * success, failure or unknown through the result helper. Back and home both end the page as
 * unknown. Package-private fields are shared with the task, the client and the listeners.
 */
package com.netease.mpay;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.netease.mpay.support.v7.app.ActionBarActivity;
import com.netease.mpay.widget.R;

public class WebPayPage extends BaseLoginPage {
    private WebView webView;
    String userId;
    String token;
    String orderId;
    private MpayConfig mpayConfig;
    private String gameId;
    ApiClient apiClient;
    /**
     * Set by UnionPayTask just before launching the plugin, so the plugin is launched at most once
     * per page.
     */
    boolean payHandled = false;
    ResultHelper resultHandler;
    Resources resources;

    public WebPayPage(ActionBarActivity actionBarActivity) {
        super(actionBarActivity);
    }

    private void setUpTitle() {
        super.setupActionBar(resources.getString(R.string.netease_mpay__uppay_title));
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // With no data or no extras, the page ends as unknown only when the result helper exists.
        if (data != null && data.getExtras() != null) {
            String result = data.getExtras().getString("pay_result");
            if (result == null) {
                resultHandler.finishUnknown(2);
            } else if (result.equalsIgnoreCase("success")) {
                resultHandler.finishSuccess();
            } else if (result.equalsIgnoreCase("fail")) {
                resultHandler.finishFailure(2);
            } else if (result.equalsIgnoreCase("cancel")) {
                resultHandler.finishFailure(2);
            } else {
                resultHandler.finishUnknown(2);
            }
        } else if (resultHandler != null) {
            resultHandler.finishUnknown(2);
        }
    }

    @Override
    public boolean handleOptionsItem(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.handleOptionsItem(item);
        } else {
            resultHandler.finishUnknown(2);
            return true;
        }
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);

        activity.setContentView(R.layout.netease_mpay__login_web_page);
        resources = activity.getResources();

        resultHandler = new ResultHelper(activity);

        Intent intent = activity.getIntent();
        // The intent extras use numeric string keys. "10" carries an optional config whose screen
        // orientation is applied when present.
        mpayConfig = (MpayConfig) intent.getSerializableExtra("10");
        if (mpayConfig != null) {
            activity.setRequestedOrientation(LoginUtils.toRequestedOrientation(mpayConfig.mScreenOrientation));
        }

        // The callback handle defaults to -1 when absent. Without a registered callback, the page
        // ends as unknown right away.
        long handle = intent.getLongExtra("6", -1l);
        PaymentCallback callback = ChannelSelectorDelegate.getCallback(handle);
        if (handle == -1l || callback == null) {
            resultHandler.finishUnknown(2);
            return;
        }

        userId = intent.getStringExtra("1");
        token = intent.getStringExtra("3");
        // User id and token are required for the API call. The order and game ids are not checked
        // here.
        if (userId == null || token == null) {
            resultHandler.finishUnknown(2);
            return;
        }
        gameId = intent.getStringExtra("5");
        orderId = intent.getStringExtra("0");
        apiClient = new ApiClient(activity, gameId);

        setUpTitle();

        webView = (WebView) activity.findViewById(R.id.netease_mpay__login_web_page);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new UnionPayWebViewClient(this));
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // When this bundled asset finishes loading, UnionPayWebViewClient starts the fetch task.
        webView.loadUrl("file:///android_asset/netease_mpay/loading.html");
    }

    @Override
    public boolean handleBackPressed() {
        resultHandler.finishUnknown(2);
        return true;
    }
}
