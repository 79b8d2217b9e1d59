/*
 * Login page that runs Weibo OAuth inside a WebView hosted by a FragmentActivity. afterCreate sets
 * the layout, title and WebView, and the WebView first shows a bundled loading page. When that
 * page finishes, WeiboWebViewClient registers a device or reuses the stored one, then opens the
 * URL from buildOAuthUrl. The loginDone, pageLoaded and historyCleared flags are shared with that
 * client and the tasks. They decide whether back moves back, asks to quit, or exits with result 4.
 */
package com.netease.mpay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.netease.mpay.widget.ActivityStyler;
import com.netease.mpay.widget.AlertDialogBuilder;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.R;
import com.belnedex.smsg.FetchUrl;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class WeiboLoginPage extends BaseLoginPage {
    /**
     * Read from intent extra "0"; used for the ApiClient and the OAuth URL path.
     */
    String gameId;
    /**
     * Read from extra "2", true by default; WeiboWebViewClient calls
     * LoginPresenter.showLoginSuccess only when it is true.
     */
    Boolean shouldSaveAccount;
    WebView webView;
    AlertDialogBuilder dialog;
    Resources resources;
    AccountStore loginHelper;
    /**
     * Set by WeiboWebViewClient as soon as any OAuth result arrives; after that, back just exits.
     */
    boolean loginDone;
    /**
     * Set once the OAuth URL load is posted, so later loading-page finishes do not register or
     * load again.
     */
    boolean pageLoaded;
    /**
     * Set when navigation moves from a non-Weibo host onto the Weibo host and history is cleared;
     * it enables in-page back handling.
     */
    boolean historyCleared;
    private MpayConfig config;

    public WeiboLoginPage(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Must run after setContentView, because it finds the WebView in the layout. Extras: "0" is
     * the game id, "1" an MpayConfig, "2" the save flag.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private void setupWebView() {
        Intent intent = activity.getIntent();
        this.shouldSaveAccount = intent.getBooleanExtra("2", true);
        this.gameId = intent.getStringExtra("0");
        this.config = (MpayConfig) intent.getSerializableExtra("1");
        // Without a config, the activity keeps its current orientation.
        if (this.config != null) {
            int orientation = LoginUtils.toRequestedOrientation(this.config.mScreenOrientation);
            this.activity.setRequestedOrientation(orientation);
        }
        this.dialog = new AlertDialogBuilder(this.activity);
        this.loginHelper = new AccountStore(this.activity);
        this.pageLoaded = false;
        this.historyCleared = false;
        this.loginDone = false;
        this.webView = (WebView) this.activity.findViewById(R.id.netease_mpay__login_web_page);
        ActivityStyler.apply(this.activity);
        this.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        this.webView.setWebViewClient(new WeiboWebViewClient(this));
        // The loading page's onPageFinished in WeiboWebViewClient is what starts registration or
        // the OAuth load.
        this.webView.loadUrl("file:///android_asset/netease_mpay/loading.html");
    }

    private void initTitle() {
        setupActionBar(this.resources.getString(R.string.netease_mpay__login_weibo_login_title));
    }

    /**
     * Back exits with result 4 once login is done or while history was never cleared. Otherwise it
     * goes back only when the WebView can go back and the history's current index is at least 2.
     * For example, at index 1 the quit dialog appears instead of going back.
     */
    private void handleBackPress() {
        if (!this.loginDone && this.historyCleared) {
            if (!(this.historyCleared && this.webView.canGoBack())) {
                showQuitDialog();
                return;
            } else if (this.webView.copyBackForwardList() == null || this.webView.copyBackForwardList().getCurrentIndex() < 2) {
                showQuitDialog();
                return;
            } else {
                this.webView.goBack();
                return;
            }
        }
        this.activity.setResult(4);
        this.activity.finish();
    }

    /**
     * The quit choice sets result 4 and finishes; the continue choice does nothing and leaves the
     * page open.
     */
    private void showQuitDialog() {
        this.dialog.showChoiceDialog(this.resources.getString(R.string.netease_mpay__login_oauth_quit_weibo_confirm), this.resources.getString(R.string.netease_mpay__login_oauth_do_quit), new QuitConfirmListener(this), this.resources.getString(R.string.netease_mpay__login_oauth_do_continue), new ContinueListener(this), true);
    }

    /**
     * Builds JSON with login_type 3, AES-encrypts it under the device key and encodes it with
     * CodecUtil as "params", then adds a fixed "cv" value. Returns an empty string if the JSON
     * cannot be built.
     */
    String buildOAuthUrl(String gameId, String deviceId, byte[] key) {
        String url = MpayConstants.serviceUrl + "/games/" + gameId + "/devices/" + deviceId + "/users/by_oauth";
        Uri uri = Uri.parse(url);
        JSONObject params = new JSONObject();
        try {
            params.put("login_type", 3);
            String encodeParams = CodecUtil.encode(AesCipher.aesEncrypt(params.toString().getBytes(), key));
            ArrayList<NameValuePair> pairs = new ArrayList<>();
            pairs.add(new BasicNameValuePair("params", encodeParams));
            pairs.add(new BasicNameValuePair("cv", "a1.12.1"));
            // Joins with "?" when the built URL has no query yet, otherwise with "&".
            if (uri.getQuery() == null) {
                return url + "?" + FetchUrl.encodeQs(pairs);
            }
            return url + "&" + FetchUrl.encodeQs(pairs);
        } catch (JSONException e) {
            Logger.log(e);
            return "";
        }
    }

    @Override
    public boolean handleOptionsItem(MenuItem item) {
        // The action bar up button exits with result 4.
        if (item.getItemId() == android.R.id.home) {
            this.activity.setResult(4);
            this.activity.finish();
            return true;
        }
        return super.handleOptionsItem(item);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);
        this.activity.setContentView(R.layout.netease_mpay__login_web_page);
        this.resources = this.activity.getResources();
        initTitle();
        setupWebView();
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
     * Always returns true, so the activity's default back handling never runs and handleBackPress
     * alone decides.
     */
    @Override
    public boolean handleBackPressed() {
        handleBackPress();
        return true;
    }
}
