/*
 * Shows an error dialog for WebView load failures in two forms: a login form whose buttons exit
 * the page and a pay form whose buttons end the pay flow through ResultHelper. Each picks its
 * message and listener by case: a failure of the bundled loading page, fatal bad URL and
 * authentication errors, proxy authentication, an unsupported scheme that is not a JS command URL,
 * and any other code, which offers refresh or abort. Nothing is shown once the activity is
 * finishing.
 */
package com.netease.mpay;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.mpay.widget.R;

public class WebErrorHandler {
    /**
     * Login entry point that labels the abort button with the login abort text.
     */
    public static void showLoginError(Activity activity, WebView webView, int errorCode, String description, String failingUrl) {
        if (!activity.isFinishing()) {
            showLoginErrorDialog(activity, webView, errorCode, description, failingUrl, activity.getResources().getString(R.string.netease_mpay__login_login_failed_login_act_abort));
        }
    }

    /**
     * abortButtonText lets callers label the abort buttons; failingUrl must not be null since
     * equals is called on it.
     */
    public static void showLoginErrorDialog(Activity activity, WebView webView, int errorCode, String description, String failingUrl, String abortButtonText) {
        if (!activity.isFinishing()) {
            com.netease.mpay.widget.AlertDialogBuilder alertDialogBuilder = new com.netease.mpay.widget.AlertDialogBuilder(activity);
            Resources resources = activity.getResources();
            Logger.log("WebView got error: " + (description == null ? "null" : description));
            // A failure of the bundled loading page gets its own message and a cancel button that
            // does nothing.
            if (failingUrl.equals("file:///android_asset/netease_mpay/loading.html")) {
                alertDialogBuilder.showAlertDialog(resources.getString(R.string.netease_mpay__login_login_failed_network_err_local_file), resources.getString(R.string.netease_mpay__login_login_failed_login_act_cancel), new NoOpClickListener());
                return;
            }
            switch (errorCode) {
                // Bad URL errors are fatal and exit the login through ExitLoginListener.
                case WebViewClient.ERROR_BAD_URL:
                    Logger.log("*** ERROR_BAD_URL ***");
                    alertDialogBuilder.showAlertDialog(resources.getString(R.string.netease_mpay__login_login_failed_network_err_fatal), abortButtonText, new ExitLoginListener(activity));
                    return;
                case WebViewClient.ERROR_UNSUPPORTED_SCHEME:
                    // a js command url that could not be loaded is not an error
                    if (JsBridgeHandler.isJsCommandUrl(failingUrl)) {
                        return;
                    }
                    // Any other unsupported scheme is treated like a bad URL.
                    Logger.log("*** ERROR_BAD_URL ***");
                    alertDialogBuilder.showAlertDialog(resources.getString(R.string.netease_mpay__login_login_failed_network_err_fatal), abortButtonText, new ExitLoginListener(activity));
                    return;
                // Proxy authentication failures exit through ExitWebListener rather than
                // ExitLoginListener.
                case WebViewClient.ERROR_PROXY_AUTHENTICATION:
                    alertDialogBuilder.showAlertDialog(resources.getString(R.string.netease_mpay__login_login_failed_network_err_proxy), abortButtonText, new ExitWebListener(activity));
                    return;
                // Authentication and unsupported auth scheme errors share the fatal message and
                // the exit path.
                case WebViewClient.ERROR_AUTHENTICATION:
                    Logger.log("*** ERROR_BAD_URL ***");
                    alertDialogBuilder.showAlertDialog(resources.getString(R.string.netease_mpay__login_login_failed_network_err_fatal), abortButtonText, new ExitLoginListener(activity));
                    return;
                case WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME:
                    Logger.log("*** ERROR_BAD_URL ***");
                    alertDialogBuilder.showAlertDialog(resources.getString(R.string.netease_mpay__login_login_failed_network_err_fatal), abortButtonText, new ExitLoginListener(activity));
                    return;
                // Remaining codes, such as timeouts or host lookup failures, count as retriable:
                // refresh reloads through ReloadListener and abort exits through ExitPageListener.
                default:
                    alertDialogBuilder.showChoiceDialog(resources.getString(R.string.netease_mpay__login_login_failed_network_err_retriable), resources.getString(R.string.netease_mpay__login_login_failed_login_act_refresh), new ReloadListener(webView), abortButtonText, new ExitPageListener(activity), false);
                    return;
            }
        }
    }

    /**
     * Pay form with the same cases, but its abort buttons end the flow through a ResultHelper
     * built on the activity, so the activity must be a FragmentActivity or the cast throws.
     */
    public static void showPayError(Activity activity, WebView webView, int errorCode, String description, String failingUrl) {
        if (!activity.isFinishing()) {
            com.netease.mpay.widget.AlertDialogBuilder alertDialogBuilder = new com.netease.mpay.widget.AlertDialogBuilder(activity);
            Resources resources = activity.getResources();
            ResultHelper resultHelper = new ResultHelper((FragmentActivity) activity);
            Logger.log("WebView got error: " + (description == null ? "null" : description));
            // A failure of the bundled loading page offers only a cancel button bound to
            // EmptyClickListener.
            if (failingUrl.equals("file:///android_asset/netease_mpay/loading.html")) {
                alertDialogBuilder.showAlertDialog(resources.getString(R.string.netease_mpay__network_err_local_file), resources.getString(R.string.netease_mpay__pay_act_cancel), new EmptyClickListener());
                return;
            }
            switch (errorCode) {
                case WebViewClient.ERROR_BAD_URL:
                    Logger.log("*** ERROR_BAD_URL ***");
                    // Fatal errors end the pay flow through FlowAbortListener.
                    alertDialogBuilder.showAlertDialog(resources.getString(R.string.netease_mpay__network_err_fatal), resources.getString(R.string.netease_mpay__pay_act_abort), new FlowAbortListener(resultHelper));
                    return;
                case WebViewClient.ERROR_UNSUPPORTED_SCHEME:
                    // a js command url that could not be loaded is not an error
                    if (JsBridgeHandler.isJsCommandUrl(failingUrl)) {
                        return;
                    }
                    Logger.log("*** ERROR_BAD_URL ***");
                    alertDialogBuilder.showAlertDialog(resources.getString(R.string.netease_mpay__network_err_fatal), resources.getString(R.string.netease_mpay__pay_act_abort), new FlowAbortListener(resultHelper));
                    return;
                case WebViewClient.ERROR_PROXY_AUTHENTICATION:
                    // Proxy failures use FlowCancelListener rather than FlowAbortListener.
                    alertDialogBuilder.showAlertDialog(resources.getString(R.string.netease_mpay__network_err_proxy), resources.getString(R.string.netease_mpay__pay_act_abort), new FlowCancelListener(resultHelper));
                    return;
                case WebViewClient.ERROR_AUTHENTICATION:
                    Logger.log("*** ERROR_BAD_URL ***");
                    alertDialogBuilder.showAlertDialog(resources.getString(R.string.netease_mpay__network_err_fatal), resources.getString(R.string.netease_mpay__pay_act_abort), new FlowAbortListener(resultHelper));
                    return;
                case WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME:
                    Logger.log("*** ERROR_BAD_URL ***");
                    alertDialogBuilder.showAlertDialog(resources.getString(R.string.netease_mpay__network_err_fatal), resources.getString(R.string.netease_mpay__pay_act_abort), new FlowAbortListener(resultHelper));
                    return;
                default:
                    // Retriable errors offer refresh through ReloadPageListener, or abort through
                    // NavigatorRedirectListener, which finishes as unknown with code 2.
                    alertDialogBuilder.showChoiceDialog(resources.getString(R.string.netease_mpay__network_err_retriable), resources.getString(R.string.netease_mpay__pay_act_refresh), new ReloadPageListener(webView), resources.getString(R.string.netease_mpay__pay_act_abort), new NavigatorRedirectListener(resultHelper), false);
                    return;
            }
        }
    }
}
