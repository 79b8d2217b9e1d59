package com.netease.mpay;

import android.support.v4.app.FragmentActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class JsBridgeHandler {

    /**
     * Prefix of plain mpay URLs such as login-failed notices; these are not dispatched as JS
     * commands here.
     */
    private static final String MPAY_SCHEME = "mpay://";
    private static final String MPAYJS_SCHEME = "mpayjs://";

    private boolean verifyPending;
    private ResultHelper resultHelper;
    private boolean backEnabled;
    /**
     * Starts true; any silentpay command that has an action turns it off, and one without an
     * action turns it back on.
     */
    private boolean refreshEnabled = true;
    /**
     * Outcome last reported by a silentpay command; it stays unknown until one arrives.
     */
    private PayStatus status = PayStatus.unknown;

    public JsBridgeHandler(FragmentActivity navigationActivity) {
        this.resultHelper = new ResultHelper(navigationActivity);
        this.backEnabled = false;
        this.verifyPending = false;
    }

    /**
     * Static so error dialogs can recognise command URLs without an instance; null gives false.
     */
    public static boolean isJsCommandUrl(String url) {
        if (url == null || !url.startsWith(MPAYJS_SCHEME)) {
            return false;
        }
        return true;
    }

    /**
     * Builds a failure result from the numeric code parameter, e.g. code=3 gives a result with 3;
     * null params, a missing code or a non-integer code all give null instead of throwing.
     */
    private OAuthResult parseFailureResult(HashMap params) {
        if(params == null){
            return null;
        }
        String code = (String)params.get("code");
        if(code == null){
            return null;
        }
        try {
            return new OAuthResult(this, Integer.valueOf(code).intValue());
        }catch(NumberFormatException ne){
            return null;
        }
    }

    /**
     * Requires id, token, display_username and a numeric login_type; bind_user_id is optional and
     * is passed on as null when absent. Any missing required value, or a login_type that is not an
     * integer, gives null.
     */
    private OAuthResult parseSuccessResult(HashMap params) {
        if(params == null){
            return null;
        }
        String id = (String)params.get("id");
        String token = (String)params.get("token");
        String displayUsername = (String)params.get("display_username");
        String loginType = (String)params.get("login_type");
        String bindUserId = (String)params.get("bind_user_id");
        if(id == null || token == null || displayUsername == null || loginType == null){
            return null;
        }
        try{
            return new OAuthResult(this,id,token,displayUsername,Integer.valueOf(loginType).intValue(),bindUserId);
        }catch(NumberFormatException ne){
            return null;
        }
    }

    public static boolean isMpayUrl(String url) {
        if (url == null || !url.startsWith(MPAY_SCHEME)) {
            return false;
        }
        return true;
    }

    /**
     * Splits on & and then at the first = of each pair, URL-decoding both sides as UTF-8, so a
     * value may itself hold an encoded or plain =. A single pair without = discards the whole map
     * and returns null; so does an empty query, whose one empty pair has no =. Duplicate keys keep
     * the last value. E.g. a=1&b=x%3Dy gives {a=1, b=x=y}.
     */
    private HashMap parseQueryString(String query) {
        if (query == null) {
            return null;
        }
        HashMap hashMap = new HashMap();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf("=");
            if (eq < 0) {
                return null;
            }
            try {
                hashMap.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Logger.log("parse query string for url-js-command failed.");
                return null;
            }
        }
        return hashMap;
    }

    private JsCommand parseJsCommand(String url) {
        if (url == null || !isJsCommandUrl(url)) {
            return null;
        }
        return parseCommand(MPAYJS_SCHEME, url);
    }

    public boolean isPayEpayRedirect(String urlStr) {
        JsCommand jsCommand = parseJsCommand(urlStr);
        if (jsCommand == null || jsCommand.command == null || jsCommand.action == null || jsCommand.params == null) {
            return false;
        }
        if (jsCommand.command.equals("pay") && jsCommand.action.equals("verify")) {
            String success = (String) jsCommand.params.get("success");
            String redirect = (String) jsCommand.params.get("redirect");
            if (success != null && redirect != null && success.equals("false") && redirect.equals("epay")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the status recorded by silentpay into the activity result; failure and unknown both
     * pass redirect code 2, and the default branch treats any other value like unknown.
     */
    public void applyCallbackStatus() {
        switch (this.status) {
            case success:
                notifySuccess();
                return;
            case failure:
                redirectOnFailure(2);
                return;
            case unknown:
                redirectOnUnknown(2);
                return;
            default:
                redirectOnUnknown(2);
                return;
        }
    }

    public JsCommand parseCommand(String prefix, String url) {
        if (!startsWithPrefix(prefix, url)) {
            return null;
        }
        String query;
        String[] parts = url.substring(prefix.length()).split("/");
        JsCommand jsCommand = new JsCommand(this);
        if (parts.length == 2) {
            String[] split2 = parts[1].split("\\?");
            jsCommand.action = split2[0];
            jsCommand.subAction = null;
            if (split2.length > 1) {
                query = split2[1];
            } else {
                query = null;
            }
        } else {
            if (parts.length != 3) {
                return null;
            }
            jsCommand.action = parts[1];
            String[] split2 = parts[2].split("\\?");
            jsCommand.subAction = split2[0];
            if (split2.length > 1) {
                query = split2[1];
            } else {
                query = null;
            }
        }
        jsCommand.command = parts[0];
        // params is null both when there is no query and when any pair lacks =, so handlers read
        // null params as a bare URL.
        jsCommand.params = parseQueryString(query);
        return jsCommand;
    }

    /**
     * Returns true whenever the command name is recognised, even if its handler rejects the action
     * or parameters; false means a non-command URL or an unknown command.
     */
    public boolean dispatchCommand(String urlStr) {
        JsCommand jsCommand = parseJsCommand(urlStr);
        if (jsCommand == null || jsCommand.command == null) {
            return false;
        }
        if (jsCommand.command.equals("errors")) {
            handleErrorsCommand(jsCommand);
            return true;
        }
        if (jsCommand.command.equals("pay")) {
            handlePayCommand(jsCommand);
            return true;
        }
        if (jsCommand.command.equals("nav")) {
            handleNavCommand(jsCommand);
            return true;
        }
        if (!jsCommand.command.equals("silentpay")) {
            return false;
        }
        handleSilentPayCommand(jsCommand);
        return true;
    }

    public boolean getBackEnabled() {
        return this.backEnabled;
    }

    public boolean getRefreshEnabled() {
        return this.refreshEnabled;
    }

    public boolean getVerifyPending() {
        return this.verifyPending;
    }

    public OAuthResult parseOAuthResult(String urlStr) {
        JsCommand jsCommand = parseJsCommand(urlStr);
        if(jsCommand == null || jsCommand.command == null || jsCommand.action == null || !jsCommand.command.equals("oauth")){
            return null;
        } else if (jsCommand.action.equals("failure")) {
            return parseFailureResult(jsCommand.params);
        } else if((jsCommand.action.equals("weibo") || jsCommand.action.equals("urs"))){
            if(jsCommand.subAction == null){
                return null;
            } else if (jsCommand.subAction.equals("failure")) {
                return parseFailureResult(jsCommand.params);
            } else if (jsCommand.subAction.equals("success")) {
                return parseSuccessResult(jsCommand.params);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public boolean startsWithPrefix(String mpayUrlPrefix, String url) {
        if (url == null || mpayUrlPrefix == null || !url.startsWith(mpayUrlPrefix)) {
            return false;
        }
        return true;
    }

    public boolean isLoginFailed(String url) {
        if (url == null || !isMpayUrl(url)) {
            return false;
        }
        return url.substring(MPAY_SCHEME.length()).startsWith("login-failed");
    }

    public String extractLoginFailedArg(String url) {
        int prefixLen = MPAY_SCHEME.length();
        int loginFailedLen = "login-failed".length();
        try {
            int indexOfQS = url.indexOf("?");
            if (indexOfQS >= 0) {
                return url.substring(prefixLen + loginFailedLen + 1, indexOfQS);
            } else {
                return url.substring(prefixLen + loginFailedLen + 1);
            }
        } catch (IndexOutOfBoundsException ie) {
            return null;
        }
    }

    public String extractQueryString(String url) {
        int prefixLen = MPAY_SCHEME.length();
        String pathAndQS = url.substring(prefixLen);
        int indexOfQs = pathAndQS.indexOf("?");
        return indexOfQs < 0 ? null : pathAndQS.substring(indexOfQs+1);
    }

    /**
     * Only errors/error_id_token is acted on, finishing with an error; other actions do nothing.
     */
    private boolean handleErrorsCommand(JsCommand jsCommand) {
        if (jsCommand.action == null || !jsCommand.action.equals("error_id_token")) {
            return false;
        }
        notifyFailure();
        return true;
    }

    private boolean handlePayCommand(JsCommand jsCommand) {
        if (jsCommand.action == null) {
            return false;
        }
        if (jsCommand.subAction == null && jsCommand.params == null && jsCommand.action.equals("success")) {
            notifySuccess();
            return true;
        } else if (jsCommand.params == null || !jsCommand.action.equals("failure")) {
            if (jsCommand.params == null || !jsCommand.action.equals("unknown")) {
                return false;
            }
            try {
                redirectOnUnknown(Integer.parseInt((String) jsCommand.params.get("redirect")));
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        } else {
            try {
                redirectOnFailure(Integer.parseInt((String) jsCommand.params.get("redirect")));
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /**
     * Only nav/go_back with enable=true or enable=false changes backEnabled; any other value
     * leaves it unchanged and returns false.
     */
    private boolean handleNavCommand(JsCommand jsCommand) {
        if (jsCommand.action == null) {
            return false;
        }
        if (jsCommand.action.equals("go_back") && jsCommand.params != null) {
            String enable = (String) jsCommand.params.get("enable");
            if (enable == null) {
                return false;
            }
            if (enable.equals("true")) {
                setBackEnabled(true);
                return true;
            }
            if (!enable.equals("false")) {
                return false;
            }
            setBackEnabled(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Records the outcome without finishing the activity. Success, failure or unknown with no
     * subAction and no query set the status; any other action leaves the status unchanged but
     * still returns true and still turns refresh off.
     */
    private boolean handleSilentPayCommand(JsCommand jsCommand) {
        if (jsCommand.action == null) {
            setRefreshEnabled(true);
            return false;
        }
        setRefreshEnabled(false);
        if (jsCommand.subAction == null && jsCommand.params == null && jsCommand.action.equals("success")) {
            this.status = PayStatus.success;
            return true;
        } else if (jsCommand.subAction == null && jsCommand.params == null && jsCommand.action.equals("failure")) {
            this.status = PayStatus.failure;
            return true;
        } else if (jsCommand.subAction != null || jsCommand.params != null || !jsCommand.action.equals("unknown")) {
            return true;
        } else {
            this.status = PayStatus.unknown;
            return true;
        }
    }

    public void notifyFailure() {
        this.resultHelper.finishWithError();
    }

    public void notifySuccess() {
        this.resultHelper.finishSuccess();
    }

    public boolean isPayVerified(String url) {
        JsCommand jsCommand = parseJsCommand(url);
        return jsCommand != null && jsCommand.command != null && jsCommand.action != null && jsCommand.params != null && jsCommand.command.equals("pay") && jsCommand.action.equals("verify") && jsCommand.params.get("success") != null && jsCommand.params.get("success").equals("true");
    }

    public void redirectOnFailure(int failureCode) {
        this.resultHelper.finishFailure(failureCode);
    }

    public void redirectOnUnknown(int unknownCode) {
        this.resultHelper.finishUnknown(unknownCode);
    }

    public void setBackEnabled(boolean isEnabled) {
        if (isEnabled) {
            this.backEnabled = true;
        } else {
            this.backEnabled = false;
        }
    }

    public void setRefreshEnabled(boolean isEnabled) {
        if (isEnabled) {
            this.refreshEnabled = true;
        } else {
            this.refreshEnabled = false;
        }
    }
}
