/*
 * Steers a payment web view. The first page is treated as a loading page, and once it finishes the
 * client schedules the real target URL. Each navigation is sorted into loading page (1), target
 * URL (2), another host (3) or the owner's host (4), and the type is kept in the owner's pageType.
 * Non-web schemes go to other apps through ACTION_VIEW, with an alert when no app opens them.
 * Coming back to the loading page after leaving it ends the flow: through an exit dialog after an
 * outside page, or through the navigator's callback status otherwise.
 */
package com.netease.mpay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.mpay.widget.R;

import java.util.Map;
import java.util.Set;

class EpayWebViewClient extends WebViewClient {

    final EpayDelegate owner;

    String targetUrl;
    /**
     * Set by EpayLoadUrlTask when the target loads and by handleUrl for other hosts; never cleared
     * here.
     */
    boolean externalPage;
    /**
     * Ensures history is cleared only once, on the first non-command page finish after
     * externalPage is set.
     */
    private boolean historyCleared;
    /**
     * Ensures the target URL is scheduled only once.
     */
    private boolean reloadScheduled;

    public EpayWebViewClient(EpayDelegate owner, String url) {
        this.owner = owner;
        this.targetUrl = url;
        this.owner.pageType = 1;
        this.externalPage = false;
        this.historyCleared = false;
        this.reloadScheduled = false;
    }

    /**
     * Returns true when the caller should stop or block the load. Example: with pageType 2, a load
     * of the loading page is type 1 while pageType is not 1, so it returns true and ends the flow
     * instead of showing the page again.
     */
    private boolean handleUrl(WebView view, String url) {
        this.owner.navigator.setBackEnabled(true);

        if (openExternalScheme(url)) {
            return true;
        }

        // Command URLs return false without touching pageType.
        if (this.owner.navigator.dispatchCommand(url)) {
            Logger.log(url + " is url-js-command");
            return false;
        }

        Uri uri = Uri.parse(url);
        Logger.log("host: " + uri.getHost());
        int urlType;
        if (url.equals("file:///android_asset/netease_mpay/loading.html")) {
            urlType = 1;
        } else if (url.equals(this.targetUrl)) {
            urlType = 2;
        } else if ((uri.getHost() != null) && (uri.getHost().equals(this.owner.host))) {
            urlType = 4;
        } else {
            urlType = 3;
            this.externalPage = true;
        }
        // Type 1 counts as a return only once the owner has moved past the loading page. At start
        // pageType is 1, so the first load of the loading page passes through.
        if ((urlType == 1) && (this.owner.pageType != 1)) {
            if (this.externalPage) {
                this.owner.showExitDialog();
            } else {
                this.owner.navigator.applyCallbackStatus();
            }
            return true;
        }
        this.owner.pageType = urlType;
        return false;
    }

    private boolean openExternalScheme(String url) {
        // Each errorMessages key is a regular expression that must match the whole URL. On the
        // first match, the URL is opened externally, and the entry's value becomes the alert text
        // when no app can handle it.
        for (Map.Entry schemeError : (Set<Map.Entry>) this.owner.errorMessages.errorMessages.entrySet()) {
            if (!url.matches((String) schemeError.getKey())) {
                continue;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                this.owner.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                this.owner.alertDialog
                    .showAlertDialog((String) schemeError.getValue(), this.owner.resources.getString(R.string.netease_mpay__uppay_err_confirm), null);
            }
            return true;
        }
        if ((url.matches("http(s)?://.*")) || (url.equals("file:///android_asset/netease_mpay/loading.html")) || (url.startsWith("mpayjs://"))) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            this.owner.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            this.owner.alertDialog.showAlertDialog(this.owner.resources.getString(R.string.netease_mpay__uppay_err_others),
                this.owner.resources.getString(R.string.netease_mpay__uppay_err_confirm), null);
        }
        return true;
    }

    public boolean isExternalPage() {
        return this.externalPage;
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // Form resubmission is always accepted without asking the user.
        resend.sendToTarget();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // A finished command URL does not count as a page load for history clearing or for
        // scheduling the target.
        if (!JsBridgeHandler.isJsCommandUrl(url)) {
            if ((this.externalPage) && (!this.historyCleared)) {
                view.clearHistory();
                this.historyCleared = true;
            }

            if ((!this.owner.activity.isFinishing()) && (this.owner.pageType == 1) && (!this.reloadScheduled)) {
                // After the loading page finishes, the target URL is loaded 33 ms later through a
                // Handler on this thread's looper.
                new Handler().postDelayed(new EpayLoadUrlTask(this, view), 33L);
                this.reloadScheduled = true;
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // Loading continues when the activity is finishing or when handleUrl lets a non-empty URL
        // through. A null or empty URL, or one that handleUrl intercepts, is stopped.
        if ((this.owner.activity.isFinishing()) || (url != null && url.length() >= 1 && !handleUrl(view, url))) {
            return;
        }

        view.stopLoading();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        if (!this.owner.activity.isFinishing()) {
            // Errors on the owner's host offer two choices: check the result or abort. Errors on
            // any other page go to the generic payment error display.
            if (this.owner.pageType == 4) {
                this.owner.alertDialog.showChoiceDialog(this.owner.activity.getResources().getString(R.string.netease_mpay__network_err_fatal),
                    this.owner.resources.getString(R.string.netease_mpay__check_result), new CheckResultClickListener(this),
                    this.owner.resources.getString(R.string.netease_mpay__pay_act_abort), new QuitPayClickListener(this), false);
            } else {
                WebErrorHandler.showPayError(this.owner.activity, view, errorCode, description, failingUrl);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returns true to block the load: always for empty URLs, and for non-about: URLs that the
        // navigator does not take as a command and that handleUrl intercepts. Nothing is blocked
        // while the activity is finishing.
        boolean override = false;
        if (!this.owner.activity.isFinishing()) {
            Logger.log("URL:Override: " + url);
            if ((url == null) || (url.length() < 1)) {
                override = true;
            } else if ((!url.startsWith("about:")) && (!this.owner.navigator.dispatchCommand(url)) && (handleUrl(view, url))) {
                override = true;
            }
        }
        return override;
    }
}
