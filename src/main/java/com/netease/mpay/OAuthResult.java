package com.netease.mpay;

/**
 * Parsed OAuth outcome. The two-argument form is a failure carrying an error code; the full form
 * is a success carrying account fields.
 */
public class OAuthResult {
    final JsBridgeHandler parser;
    public int errorCode;
    public int loginType;
    public String nickname;
    public String secret;
    public String sessionKey;
    public boolean success;
    public String userId;

    public OAuthResult(JsBridgeHandler parser2, int errorCode2) {
        this.parser = parser2;
        // Failure results leave all account fields null and loginType 0.
        this.success = false;
        this.errorCode = errorCode2;
    }

    public OAuthResult(JsBridgeHandler parser2, String sessionKey2, String secret2, String userId2, int loginType2, String nickname2) {
        this.parser = parser2;
        this.success = true;
        this.sessionKey = sessionKey2;
        this.secret = secret2;
        this.userId = userId2;
        this.loginType = loginType2;
        this.nickname = nickname2;
    }
}
