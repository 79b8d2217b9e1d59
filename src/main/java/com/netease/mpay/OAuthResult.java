/*
 * Outcome of a Weibo OAuth redirect, produced by JsBridgeHandler parsing. The two-argument
 * constructor builds a failure that carries only errorCode. The six-argument one builds a success
 * with user id, token, username, login type and bind user id. WeiboWebViewClient checks success
 * first, then reads either the account fields or errorCode.
 */
package com.netease.mpay;

public class OAuthResult {
    final JsBridgeHandler parser;
    public int errorCode;
    public int loginType;
    public String bindUserId;
    public String token;
    public String userId;
    public boolean success;
    public String username;

    public OAuthResult(JsBridgeHandler parser, int errorCode) {
        this.parser = parser;
        this.success = false;
        this.errorCode = errorCode;
    }

    public OAuthResult(JsBridgeHandler parser, String userId, String token, String username, int loginType, String bindUserId) {
        this.parser = parser;
        this.success = true;
        this.userId = userId;
        this.token = token;
        this.username = username;
        this.loginType = loginType;
        this.bindUserId = bindUserId;
    }
}
