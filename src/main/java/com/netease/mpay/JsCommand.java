package com.netease.mpay;

import java.util.HashMap;

/**
 * Token holder filled in by callers; the constructor sets only the parser.
 */
public class JsCommand {
    public String accessToken;
    public String openId;
    public HashMap params;
    final JsBridgeHandler parser;
    public String refreshToken;

    public JsCommand(JsBridgeHandler parser2) {
        this.parser = parser2;
    }
}
