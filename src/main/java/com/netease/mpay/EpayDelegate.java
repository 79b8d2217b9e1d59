/*
 * Shows a web payment page and tracks its outcome so that leaving can report paid, unpaid or
 * unknown. loadPaymentPage checks the intent extras, builds the payments URL and hands it to
 * EpayWebViewClient, which shows it behind the bundled loading page. The exit logic and the dialog
 * listeners read resultCode and pageType. Back, home and the exit dialog route through the
 * JsBridgeHandler flags for back, refresh and pending verification. Confirming the dialog turns
 * resultCode into a finish through ResultHelper.
 */
package com.netease.mpay;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.netease.mpay.support.v7.app.ActionBarActivity;
import com.netease.mpay.widget.ActivityStyler;
import com.netease.mpay.widget.R;
import com.belnedex.smsg.FetchUrl;

import java.io.File;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Web payment page with result tracking through resultCode and pageType. Its exit dialog also
 * starts an OrderQueryThread.
 */
public class EpayDelegate extends BaseLoginPage {

    private WebView webView;

    String gameId;
    String orderId;
    private String payMethod;
    String userId;
    String token;

    /**
     * A value of 4 makes back do nothing, and home end through the callback status without the
     * dialog.
     */
    int pageType;

    com.netease.mpay.widget.AlertDialogBuilder alertDialog;
    ErrorMessages errorMessages;
    ResultHelper resultHandler;
    /**
     * Stays at -100 until something sets a result; ReturnDialogClickListener treats -100 as
     * unknown.
     */
    int resultCode = -100;

    private MpayConfig config;
    Resources resources;

    JsBridgeHandler navigator;

    private EpayWebViewClient webClient;
    /**
     * Host part of serviceUrl, computed when the object is built.
     */
    String host = Uri.parse(MpayConstants.serviceUrl).getHost();

    public EpayDelegate(ActionBarActivity activity) {
        super(activity);
    }

    private void setTitle() {
        super.setupActionBar(resources.getString(R.string.netease_mpay__epay_title));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPaymentPage() {
        navigator = new JsBridgeHandler(activity);
        Intent intent = activity.getIntent();
        config = (MpayConfig) intent.getSerializableExtra("10");
        if (config != null) {
            activity.setRequestedOrientation(LoginUtils.toRequestedOrientation(config.mScreenOrientation));
        }
        this.orderId = intent.getStringExtra("0");
        this.gameId = intent.getStringExtra("5");
        this.payMethod = intent.getStringExtra("4");
        this.userId = intent.getStringExtra("1");
        this.token = intent.getStringExtra("3");
        // Missing credentials end the page through the bridge before any URL is built.
        if (userId == null || token == null) {
            navigator.applyCallbackStatus();
            return;
        }

        final long callbackId = intent.getLongExtra("6", -1L);
        final PaymentCallback callback = ChannelSelectorDelegate.getCallback(callbackId);

        // Only a callback registered under the id from extra "6" allows loading; otherwise the
        // page ends through the bridge.
        if (callbackId != -1L && callback != null) {
            String url = MpayConstants.serviceUrl + "/games/" + this.gameId + "/orders/" + orderId + "/payments";

            final ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("id", userId));
            params.add(new BasicNameValuePair("token", token));
            params.add(new BasicNameValuePair("pay_method", payMethod));
            params.add(new BasicNameValuePair("cv", "a1.12.1"));

            // "?" starts the query when the URL has none, and "&" extends an existing one. cv is
            // sent as the fixed value a1.12.1.
            String uriString = Uri.parse(url).getQuery() == null ? url + "?" + FetchUrl.encodeQs(params) : url + "&" + FetchUrl.encodeQs(params);
            webView = (WebView) activity.findViewById(R.id.netease_mpay__content);
            // The client receives the real URL. It is kept in webClient so goBack can ask whether
            // the current page is external.
            webClient = new EpayWebViewClient(this, uriString);
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(webClient);
            webView.setWebChromeClient(new WebChromeClient());
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            // The app cache folder is named after the package, inside the app cache directory. It
            // is capped at 16,777,216 bytes.
            String path = new File(activity.getApplicationContext().getCacheDir(), getClass().getPackage().getName()).getAbsolutePath();
            webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 16);
            webView.getSettings().setAppCachePath(path);
            webView.getSettings().setAppCacheEnabled(true);

            webView.loadUrl("file:///android_asset/netease_mpay/loading.html");
        } else {
            navigator.applyCallbackStatus();
        }
    }

    /**
     * Back is ignored when pageType is 4 or the bridge disables back. At the first page, an
     * external page with no verification pending asks first. Anything else ends through the
     * callback status.
     */
    private void goBack() {
        if (pageType != 4 && navigator.getBackEnabled()) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else if (webClient.isExternalPage()
                    && pageType != 4 && !navigator.getVerifyPending()) {
                showExitDialog();
            } else {
                navigator.applyCallbackStatus();
            }
        }
    }

    /**
     * Returns result code 5 to the caller and closes the activity.
     */
    final void finishWithCancel() {
        activity.setResult(5);
        activity.finish();
    }

    final void showExitDialog() {
        // The isFinishing check keeps a dialog from being shown on a closing activity. With
        // refresh disabled the page ends directly.
        if (!activity.isFinishing()) {
            if (!navigator.getRefreshEnabled()) {
                navigator.applyCallbackStatus();
            } else {
                Dialog dialog = new Dialog(activity, R.style.NeteaseMpay_AlertDialog);

                dialog.setContentView(R.layout.netease_mpay__alert_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                TextView message = (TextView) dialog.findViewById(R.id.netease_mpay__alert_message);
                Button positiveButton = (Button) dialog.findViewById(R.id.netease_mpay__alert_positive);
                Button negativeButton = (Button) dialog.findViewById(R.id.netease_mpay__alert_negative);

                message.setText(R.string.netease_mpay__mpay_return_game);
                positiveButton.setText(R.string.netease_mpay__mpay_continue);
                negativeButton.setText(R.string.netease_mpay__mpay_confirm_return_game);

                // Confirm maps resultCode to an outcome through ReturnDialogClickListener, while
                // continue just dismisses the dialog.
                negativeButton.setOnClickListener(new ReturnDialogClickListener(this, dialog));
                positiveButton.setOnClickListener(new EpayDismissListener(this, dialog));

                // A new OrderQueryThread starts each time the dialog is shown.
                new OrderQueryThread(this).start();
            }
        }
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        this.resources = activity.getResources();

        super.initialize(savedInstanceState);
    }

    @Override
    public boolean handleOptionsItem(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home skips the dialog when pageType is 4 or a verification is pending, and ends
            // through the callback status.
            if (pageType == 4 || navigator.getVerifyPending()) {
                navigator.applyCallbackStatus();
            } else {
                showExitDialog();
            }
            return true;
        }
        return super.handleOptionsItem(item);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);

        resultHandler = new ResultHelper(activity);
        errorMessages = new ErrorMessages(resources);
        alertDialog = new com.netease.mpay.widget.AlertDialogBuilder(activity);

        // The layout is set before loadPaymentPage finds the web view by id.
        activity.setContentView(R.layout.netease_mpay__channel_ecard);
        ActivityStyler.apply(activity);

        this.resources = activity.getResources();

        setTitle();
        loadPaymentPage();
    }

    @Override
    public boolean handleBackPressed() {
        // The press is consumed even when goBack ignores it.
        goBack();
        return true;
    }
}
