package com.netease.mpay;

import android.support.v4.app.FragmentActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class JsBridgeHandler {

    private static final String MPAY_SCHEME = "mpay://";
    private static final String MPAYJS_SCHEME = "mpayjs://";

    private boolean verifyPending;
    private ResultHelper resultHelper;
    private boolean backEnabled;
    private boolean refreshEnabled = true;
    private PayStatus status = PayStatus.unknown;

    public JsBridgeHandler(FragmentActivity navigationActivity) {
        this.resultHelper = new ResultHelper(navigationActivity);
        this.backEnabled = false;
        this.verifyPending = false;
    }

    public static boolean isJsCommandUrl(String str) {
        if (str == null || !str.startsWith(MPAYJS_SCHEME)) {
            return false;
        }
        return true;
    }

    private OAuthResult parseFailureResult(HashMap hashMap) {
        if(hashMap == null){
            return null;
        }
        String strOfCode = (String)hashMap.get("code");
        if(strOfCode == null){
            return null;
        }
        try {
            return new OAuthResult(this, Integer.valueOf(strOfCode).intValue());
        }catch(NumberFormatException ne){
            return null;
        }
    }

    private OAuthResult parseSuccessResult(HashMap params) {
        if(params == null){
            return null;
        }
        String id = (String)params.get("id");
        String token = (String)params.get("token");
        String display_username = (String)params.get("display_username");
        String login_type = (String)params.get("login_type");
        String bind_user_id = (String)params.get("bind_user_id");
        if(id == null || token == null || display_username == null || login_type == null){
            return null;
        }
        try{
            return new OAuthResult(this,id,token,display_username,Integer.valueOf(login_type).intValue(),bind_user_id);
        }catch(NumberFormatException ne){
            return null;
        }
    }

    public static boolean isMpayUrl(String url) {
        if (url == null || !url.startsWith("mpay://")) {
            return false;
        }
        return true;
    }

    private HashMap parseQueryString(String str) {
        if (str == null) {
            return null;
        }
        HashMap hashMap = new HashMap();
        for (String str2 : str.split("&")) {
            int indexOf = str2.indexOf("=");
            if (indexOf < 0) {
                return null;
            }
            try {
                hashMap.put(URLDecoder.decode(str2.substring(0, indexOf), "UTF-8"), URLDecoder.decode(str2.substring(indexOf + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Logger.log("parse query string for url-js-command failed.");
                return null;
            }
        }
        return hashMap;
    }

    private JsCommand parseJsCommand(String str) {
        if (str == null || !isJsCommandUrl(str)) {
            return null;
        }
        return parseCommand(MPAYJS_SCHEME, str);
    }

    public boolean isPayEpayRedirect(String urlStr) {
        JsCommand jsCommand = parseJsCommand(urlStr);
        if (jsCommand == null || jsCommand.accessToken == null || jsCommand.refreshToken == null || jsCommand.params == null) {
            return false;
        }
        if (jsCommand.accessToken.equals("pay") && jsCommand.refreshToken.equals("verify")) {
            String str = (String) jsCommand.params.get("success");
            String str2 = (String) jsCommand.params.get("redirect");
            if (str != null && str2 != null && str.equals("false") && str2.equals("epay")) {
                return true;
            }
        }
        return false;
    }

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

    public JsCommand parseCommand(String mpayUrl, String commandStr) {
        if (!startsWithPrefix(mpayUrl, commandStr)) {
            return null;
        }
        String str;
        String[] split = commandStr.substring(mpayUrl.length()).split("/");
        JsCommand loginInfo = new JsCommand(this);
        if (split.length == 2) {
            String[] split2 = split[1].split("\\?");
            loginInfo.refreshToken = split2[0];
            loginInfo.openId = null;
            if (split2.length > 1) {
                str = split2[1];
            } else {
                str = null;
            }
        } else {
            if (split.length != 3) {
                return null;
            }
            loginInfo.refreshToken = split[1];
            String[] split2 = split[2].split("\\?");
            loginInfo.openId = split2[0];
            if (split2.length > 1) {
                str = split2[1];
            } else {
                str = null;
            }
        }
        loginInfo.accessToken = split[0];
        loginInfo.params = parseQueryString(str);
        return loginInfo;
    }

    public boolean dispatchCommand(String urlStr) {
        JsCommand jsCommand = parseJsCommand(urlStr);
        if (jsCommand == null || jsCommand.accessToken == null) {
            return false;
        }
        if (jsCommand.accessToken.equals("errors")) {
            handleErrorsCommand(jsCommand);
            return true;
        }
        if (jsCommand.accessToken.equals("pay")) {
            handlePayCommand(jsCommand);
            return true;
        }
        if (jsCommand.accessToken.equals("nav")) {
            handleNavCommand(jsCommand);
            return true;
        }
        if (!jsCommand.accessToken.equals("silentpay")) {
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
        JsCommand paramStr = parseJsCommand(urlStr);
        if(paramStr == null || paramStr.accessToken == null || paramStr.refreshToken == null || !paramStr.accessToken.equals("oauth")){
            return null;
        } else if (paramStr.refreshToken.equals("failure")) {
            return parseFailureResult(paramStr.params);
        } else if((paramStr.refreshToken.equals("weibo") || paramStr.refreshToken.equals("urs"))){
            if(paramStr.openId == null){
                return null;
            } else if (paramStr.openId.equals("failure")) {
                return parseFailureResult(paramStr.params);
            } else if (paramStr.openId.equals("success")) {
                return parseSuccessResult(paramStr.params);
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
        return url.substring("mpay://".length()).startsWith("login-failed");
    }

    public String extractLoginFailedArg(String url) {
        int prefixLen = "mpay://".length();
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
        int prefixLen = "mpay://".length();
        String pathAndQS = url.substring(prefixLen);
        int indexOfQs = pathAndQS.indexOf("?");
        return indexOfQs < 0 ? null : pathAndQS.substring(indexOfQs+1);
    }

    private boolean handleErrorsCommand(JsCommand jsCommand) {
        if (jsCommand.refreshToken == null || !jsCommand.refreshToken.equals("error_id_token")) {
            return false;
        }
        notifyFailure();
        return true;
    }

    private boolean handlePayCommand(JsCommand jsCommand) {
        if (jsCommand.refreshToken == null) {
            return false;
        }
        if (jsCommand.openId == null && jsCommand.params == null && jsCommand.refreshToken.equals("success")) {
            notifySuccess();
            return true;
        } else if (jsCommand.params == null || !jsCommand.refreshToken.equals("failure")) {
            if (jsCommand.params == null || !jsCommand.refreshToken.equals("unknown")) {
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

    private boolean handleNavCommand(JsCommand jsCommand) {
        if (jsCommand.refreshToken == null) {
            return false;
        }
        if (jsCommand.refreshToken.equals("go_back") && jsCommand.params != null) {
            String str = (String) jsCommand.params.get("enable");
            if (str == null) {
                return false;
            }
            if (str.equals("true")) {
                setBackEnabled(true);
                return true;
            }
            if (!str.equals("false")) {
                return false;
            }
            setBackEnabled(false);
            return true;
        } else {
            return false;
        }
    }

    private boolean handleSilentPayCommand(JsCommand jsCommand) {
        if (jsCommand.refreshToken == null) {
            setRefreshEnabled(true);
            return false;
        }
        setRefreshEnabled(false);
        if (jsCommand.openId == null && jsCommand.params == null && jsCommand.refreshToken.equals("success")) {
            this.status = PayStatus.success;
            return true;
        } else if (jsCommand.openId == null && jsCommand.params == null && jsCommand.refreshToken.equals("failure")) {
            this.status = PayStatus.failure;
            return true;
        } else if (jsCommand.openId != null || jsCommand.params != null || !jsCommand.refreshToken.equals("unknown")) {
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

    public boolean isPayVerified(String mpayUrl) {
        JsCommand loginInfo = parseJsCommand(mpayUrl);
        return loginInfo != null && loginInfo.accessToken != null && loginInfo.refreshToken != null && loginInfo.params != null && loginInfo.accessToken.equals("pay") && loginInfo.refreshToken.equals("verify") && loginInfo.params.get("success") != null && loginInfo.params.get("success").equals("true");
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
