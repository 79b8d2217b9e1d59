package com.netease.mpay;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.netease.mpay.widget.R;

class ToolWebViewClient extends WebViewClient {
    private JsBridgeHandler commandHandler;
    /**
     * Reset to false before each stage-2 load so that the next finished page clears history
     * exactly once.
     */
    boolean historyCleared = false;
    // 1 while the local loading page is shown, 2 once the session page has been requested
    int loadStage;
    final ToolWebPage owner;

    /**
     * Command name of game-center URLs and also the tab name for page type 3.
     */
    private final String gameCenterName;

    public ToolWebViewClient(ToolWebPage hostActivity) {
        this.owner = hostActivity;
        gameCenterName = "gamecenter";
        commandHandler = new JsBridgeHandler(this.owner.activity);
        this.loadStage = 1;
    }

    /**
     * Game-center commands are checked first; a login-failed URL is acted on only in stage 2, so
     * while the loading page is shown it falls through to the WebView. True means the URL was
     * consumed.
     */
    private boolean handleUrl(WebView view, String urlStr) {
        if (handleGameCenterCommand(view, urlStr)) {
            return true;
        }
        if (!this.commandHandler.isLoginFailed(urlStr) || this.loadStage != 2) {
            return false;
        }
        new SessionFetchTask(this, this.commandHandler.extractLoginFailedArg(urlStr), this.commandHandler.extractQueryString(urlStr)).execute(new Integer[0]);
        return true;
    }

    /**
     * Installation is judged only by whether the lookup throws NameNotFoundException; the returned
     * info is not read.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            this.owner.activity.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Maps page-type strings 0 to 4 to tab names and any other value to null; the argument must
     * not be null.
     */
    final String tabNameOf(String tabIndex) {
        if (tabIndex.equals("0")) {
            return "mall";
        }
        if (tabIndex.equals("1")) {
            return "task";
        }
        if (tabIndex.equals("2")) {
            return "sharing";
        }
        if (tabIndex.equals("3")) {
            return this.gameCenterName;
        }
        if (tabIndex.equals("4")) {
            return "points";
        }
        return null;
    }

    private boolean handleGameCenterCommand(WebView view, String urlStr) {
        if (!this.commandHandler.startsWithPrefix("mpay://", urlStr)) {
            return false;
        }
        JsCommand jsCommand = this.commandHandler.parseCommand("mpay://", urlStr);
        if (jsCommand == null || !this.gameCenterName.equals(jsCommand.command)) {
            return false;
        }
        if ("ifinstalled".equals(jsCommand.action)) {
            if (jsCommand.params == null || jsCommand.params.size() < 1) {
                return false;
            }
            Map.Entry entry = (Map.Entry) jsCommand.params.entrySet().iterator().next();
            try {
                JSONArray packages = new JSONArray((String) entry.getValue());
                JSONObject installed = new JSONObject();
                int length = packages.length();
                for (int i = 0; i < length; i++) {
                    // String.valueOf turns non-string array items, such as numbers, into text
                    // rather than skipping them.
                    String packageName = String.valueOf(packages.opt(i));
                    installed.put(packageName, isPackageInstalled(packageName));
                }
                // Calls the page's getInstalled function with the map, e.g. ["a.b"] with a.b
                // absent gives javascript:getInstalled({"a.b":false}).
                view.loadUrl("javascript:getInstalled(" + installed.toString() + ")");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        } else if (!"launch".equals(jsCommand.action) || jsCommand.params == null || jsCommand.params.size() < 1) {
            return false;
        } else {
            Intent launchIntent = this.owner.activity.getPackageManager().getLaunchIntentForPackage((String) jsCommand.params.values().toArray()[0]);
            // A package that is not installed, or has no launcher, opens nothing.
            if (launchIntent != null) {
                this.owner.activity.startActivity(launchIntent);
            }
            return true;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String pageUrl) {
        super.onPageFinished(webView, pageUrl);
        if (this.owner.activity.isFinishing()) {
            return;
        }
        if (this.loadStage == 2 && !this.historyCleared) {
            webView.clearHistory();
            this.historyCleared = true;
        }
        if (this.loadStage != 2) {
            if (this.owner.resumeUrl == null) {
                // loadStage stays 1 until the task's ReloadUrlRunnable sets stage 2, so a failed
                // fetch leaves the next finished page in stage 1.
                new SessionFetchTask(this, null, null).execute(new Integer[0]);
                return;
            }
            this.loadStage = 2;
            this.owner.webView.loadUrl(this.owner.resumeUrl);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String pageUrl,Bitmap favIcon) {
        Logger.log("onPageStarted urlStr : " + pageUrl);
        // Loads started by loadUrl do not pass through shouldOverrideUrlLoading, so URLs are
        // checked here too and a consumed one is stopped.
        if (handleUrl(webView, pageUrl)) {
            webView.stopLoading();
        }
        super.onPageStarted(webView, pageUrl,favIcon);
        if (this.owner.activity.isFinishing()) {
            return;
        }
    }

    @Override
    public void onReceivedError(WebView webView,int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // Uses the session abort label for the dialog's abort button.
        if (!this.owner.activity.isFinishing()) {
            WebErrorHandler.showLoginErrorDialog(this.owner.activity, webView, errorCode, description, failingUrl, this.owner.resources.getString(R.string.netease_mpay__login_points_failed_get_session_act_abort));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String urlStr) {
        if (this.owner.activity.isFinishing()) {
            return false;
        }
        return handleUrl(webView, urlStr);
    }
}
