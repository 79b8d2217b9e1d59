/*
 * Runs one payment either through AlipayTask or through a web page, depending on a locally stored
 * quota of earlier payments. afterCreate reads the order, user and limit values from intent extras
 * and stops early when the callback or credentials are missing. It then picks a path, and the pay
 * task reports back through onPaySuccess or onPayFailed. A success counts only after its signature
 * checks out; the stored quota then grows by one payment of limitAmount before ResultHelper
 * finishes the page.
 */
package com.netease.mpay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alipay.android.app.encrypt.Rsa;
import com.alipay.android.app.pay.PayTask;
import com.netease.mpay.support.v7.app.ActionBarActivity;
import com.netease.mpay.widget.ActivityStyler;
import com.netease.mpay.widget.R;

public class AlipayDelegate extends BaseLoginPage implements PayTask.OnPayListener {

    String userId;
    String token;
    String gameId;
    ApiClient apiClient;
    String orderId;
    ResultHelper payResult;

    private WebView webView;

    /**
     * These three come from extras "11", "12" and "9". When both ints are zero, afterCreate skips
     * the quota check.
     */
    private int limitCount;
    private int limitTotal;
    private String limitAmount;

    private MpayConfig config;
    /**
     * Holds the stored count (code) and summed amount of verified payments. It is loaded from
     * quotaStore and written back after each verified success.
     */
    private AlipayInfo quota;
    private AccountStore quotaStore;
    String extraParam;

    boolean finished = false;

    public AlipayDelegate(ActionBarActivity activity) {
        super(activity);
    }

    /**
     * Returns to the caller with result code 7 and the given string under extra key "0". The back
     * and home paths pass "0".
     */
    void finishWithResult(String result) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("0", result);
        intent.putExtras(bundle);
        activity.setResult(7, intent);
        activity.finish();
    }

    /**
     * Splits the result string into the signed part and the signature, then checks them with
     * Rsa.doCheck against the fixed key string. Example: a=1&sign_type="RSA"&sign="XYZ" gives
     * content a=1 and signature XYZ; the last character is dropped as the closing quote. Null or
     * empty input yields false, as does any exception, such as substring throwing when
     * "&sign_type=" is absent.
     */
    private boolean verifySign(String resultInfo) {
        if (resultInfo == null || resultInfo.equals("")) {
            return false;
        }

        try {
            String signType = "&sign_type=";
            String sign = "&sign=\"";

            String signContent = resultInfo.substring(0, resultInfo.indexOf(signType));

            String encodedSign = resultInfo.substring(
                    resultInfo.indexOf(sign) + sign.length(),
                    resultInfo.length() - 1);

            return Rsa.doCheck(
                    signContent,
                    encodedSign,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W89L6BkRAFljhNhgPdyPuBV64bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQEB/VsW8OoM8fxn67UDYuyBTqA23MML9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5KsiNG9zpgmLCUYuLkxpLQIDAQAB"
            );
        } catch (Exception e) {
        }

        return false;
    }

    private void setAlipayTitle() {
        super.setupActionBar(activity.getResources().getString(R.string.netease_mpay__alipay_title));
    }

    @Override
    public boolean handleOptionsItem(MenuItem item) {
        // Home while unfinished returns to the caller at once with "0". Once finished, the item is
        // consumed with no further action.
        if (item.getItemId() == android.R.id.home) {
            if (finished) {
                return true;
            } else {
                finishWithResult("0");
            }
        }
        return super.handleOptionsItem(item);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void afterCreate(Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);

        activity.setContentView(R.layout.netease_mpay__login_web_page);
        ActivityStyler.apply(activity);

        payResult = new ResultHelper(activity);

        Intent intent = activity.getIntent();
        config = (MpayConfig)intent.getSerializableExtra("10");
        if (config != null) {
            activity.setRequestedOrientation(LoginUtils.toRequestedOrientation(config.mScreenOrientation));
        }

        long callbackId = intent.getLongExtra("6", -1L);
        PaymentCallback callback = ChannelSelectorDelegate.getCallback(callbackId);

        // With no callback registered under the id from extra "6", the page ends unknown before
        // anything else starts.
        if (callbackId == -1L || callback == null) {
            payResult.finishUnknown(2);
            return;
        }

        userId = intent.getStringExtra("1");
        token = intent.getStringExtra("3");
        if (userId == null || token == null) {
            payResult.finishUnknown(2);
            return;
        }

        gameId = intent.getStringExtra("5");
        orderId = intent.getStringExtra("0");
        limitAmount = intent.getStringExtra("9");
        limitCount = intent.getIntExtra("11", 0);
        limitTotal = intent.getIntExtra("12", 0);
        extraParam = intent.getStringExtra("13");

        apiClient = new ApiClient(activity, gameId);

        setAlipayTitle();

        quotaStore = new AccountStore(activity);
        quota = quotaStore.loadAlipay();

        // Because && binds tighter than ||, the task starts directly when both limits are zero or
        // when extraParam is absent.
        if (limitCount == 0 && limitTotal == 0 ||
                extraParam == null) {
            new AlipayTask(this, activity).execute(new Integer[0]);

            return;
        }

        // AlipayTask runs only while the payment count stays under limitCount and the new total
        // stays under limitTotal. Otherwise the bundled loading page opens and AlipayWebViewClient
        // takes over. Example: limitCount 3, limitTotal 500, limitAmount "100", stored code 2 and
        // amount 300 give 2 < 3 and 400 < 500, so the task runs; with code 3 the web page is used.
        if (!(quota.code < limitCount && quota.amount + Double.valueOf(limitAmount) < limitTotal)) {
            webView = (WebView) activity.findViewById(R.id.netease_mpay__login_web_page);
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

            AlipayWebViewClient webViewClient = new AlipayWebViewClient(this);
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            webView.loadUrl("file:///android_asset/netease_mpay/loading.html");
        } else {
            new AlipayTask(this, activity).execute(new Integer[0]);
        }
    }

    @Override
    public boolean handleBackPressed() {
        // Back walks the web history when a web page is showing and ends with "0" at its first
        // page. Without a web view, or once finished, the page ends unknown.
        if (!finished && webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finishWithResult("0");
            }
        } else {
            payResult.finishUnknown(2);
        }
        return true;
    }

    @Override
    public void onPayFailed(Context context, String code, String desc, String extras) {
        payResult.finishFailure(2);
    }

    @Override
    public void onPaySuccess(Context context, String code, String desc, String extras) {
        // Only a verified result updates the quota. The first success creates it with one payment
        // of limitAmount; later ones add one and limitAmount.
        if (verifySign(extras)) {
            if (quota == null) {
                quota = new AlipayInfo();
                quota.code = 1;
                quota.amount = Double.valueOf(limitAmount);
            } else {
                quota.code++;
                quota.amount += Double.valueOf(limitAmount);
            }
            quotaStore.saveAlipay(quota);

            // A verified success ends through finishSuccess.
            payResult.finishSuccess();
        } else {
            // A success report whose signature does not verify ends as unknown rather than paid.
            payResult.finishUnknown(2);
        }
    }
}
