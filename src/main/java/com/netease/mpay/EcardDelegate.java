/*
 * Shows a card payment page in a web view after checking the caller's intent extras. afterCreate
 * sets the layout and title, then loadPaymentPage reads order, game, method and credentials and
 * builds the payments URL. Back and home go through goBack and showExitDialog, which ask the
 * JsBridgeHandler whether back and refresh are allowed. Leaving the page goes through the bridge's
 * applyCallbackStatus, either directly or from the dialog's confirm button.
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
 * Card payment page. Builds the order payments URL with user credentials, shows the bundled
 * loading page, and EcardWebViewClient then loads the real URL.
 */
public class EcardDelegate extends BaseLoginPage {


    private WebView webView;
    private String gameId;
    private String payMethod;
    private String orderId;
    /**
     * Created in loadPaymentPage and read by EcardWebViewClient and by the dialog listeners.
     */
    JsBridgeHandler navigator;

    private String userId;
    private String token;
    private MpayConfig config;

    private Resources resources;

    /**
     * Shared with EcardWebViewClient. It is 1 while the loading page is current and 2 once any
     * other page has started.
     */
    int loadState;

    public EcardDelegate(ActionBarActivity activity) {
        super(activity);
    }

    private void setTitle() {
        super.setupActionBar(resources.getString(R.string.netease_mpay__ecard_title));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPaymentPage() {
        // The bridge is created first so the early-exit branches below can report through it.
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

        if (callbackId != -1L && callback != null) {
            // Example: game g1 and order o9 give serviceUrl + /games/g1/orders/o9/payments.
            String url = MpayConstants.serviceUrl + "/games/" + this.gameId + "/orders/" + orderId + "/payments";

            final ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("id", userId));
            params.add(new BasicNameValuePair("token", token));
            params.add(new BasicNameValuePair("pay_method", payMethod));
            params.add(new BasicNameValuePair("cv", "a1.12.1"));

            // The parameters start a query with "?" when the URL has none, and extend it with "&"
            // otherwise, so existing parameters survive.
            String uriString = Uri.parse(url).getQuery() == null ? url + "?" + FetchUrl.encodeQs(params) : url + "&" + FetchUrl.encodeQs(params);

            webView = (WebView) activity.findViewById(R.id.netease_mpay__content);
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.getSettings().setJavaScriptEnabled(true);

            // The real URL goes to the client rather than to loadUrl. The client loads it after
            // the loading page finishes.
            EcardWebViewClient client = new EcardWebViewClient(this, uriString);
            webView.setWebViewClient(client);
            webView.setWebChromeClient(new WebChromeClient());
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            // The app cache folder is named after this class's package, inside the app cache
            // directory. It is capped at 1024 * 1024 * 16 = 16,777,216 bytes.
            String path = new File(activity.getApplicationContext().getCacheDir(), getClass().getPackage().getName()).getAbsolutePath();
            webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 16);
            webView.getSettings().setAppCachePath(path);
            webView.getSettings().setAppCacheEnabled(true);

            webView.loadUrl("file:///android_asset/netease_mpay/loading.html");
        } else {
            navigator.applyCallbackStatus();
        }
    }

    private void goBack() {
        // Presses are ignored while the bridge disables back. Otherwise back walks the web history
        // and asks before leaving at its first page.
        if (!navigator.getBackEnabled()) {
            return;
        }

        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        // With refresh disabled the page ends at once without asking. The isFinishing check keeps
        // a dialog from being shown on a closing activity.
        if (!navigator.getRefreshEnabled()) {
            navigator.applyCallbackStatus();
        } else {
            if (activity.isFinishing()) {
                return;
            }
            Dialog dialog = new Dialog(activity, R.style.NeteaseMpay_AlertDialog);
            dialog.setContentView(R.layout.netease_mpay__alert_dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            TextView message = (TextView) dialog.findViewById(R.id.netease_mpay__alert_message);
            Button positiveButton = (Button) dialog.findViewById(R.id.netease_mpay__alert_positive);
            Button negativeButton = (Button) dialog.findViewById(R.id.netease_mpay__alert_negative);

            message.setText(R.string.netease_mpay__mpay_return_game);
            negativeButton.setText(R.string.netease_mpay__mpay_confirm_return_game);
            positiveButton.setText(R.string.netease_mpay__mpay_continue);

            // Confirm leaves through ExitConfirmListener, while continue only dismisses the
            // dialog.
            negativeButton.setOnClickListener(new ExitConfirmListener(this, dialog));
            positiveButton.setOnClickListener(new EcardDismissListener(this, dialog));
        }
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // resources is set here and again in afterCreate; setTitle reads it.
        this.resources = activity.getResources();

        super.initialize(savedInstanceState);
    }

    @Override
    public boolean handleOptionsItem(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            showExitDialog();
            return true;
        }
        return super.handleOptionsItem(item);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);
        // The layout and title must be in place before loadPaymentPage looks up the web view by
        // id.
        this.activity.setContentView(R.layout.netease_mpay__channel_ecard);
        ActivityStyler.apply(activity);

        this.resources = activity.getResources();

        this.setTitle();
        this.loadPaymentPage();
    }

    @Override
    public boolean handleBackPressed() {
        // Back is consumed even when goBack ignores it.
        goBack();
        return true;
    }
}
