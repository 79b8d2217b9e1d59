package com.netease.mpay;

import java.util.HashMap;

/**
 * A parsed mpay(js)://command/action[/subAction]?params URL, filled in by the parser; the
 * constructor sets only the parser.
 */
public class JsCommand {
    public String command;
    public String subAction;
    public HashMap params;
    final JsBridgeHandler parser;
    /**
     * action is the path segment after command, and subAction is the optional segment after
     * action.
     */
    public String action;

    public JsCommand(JsBridgeHandler parser) {
        this.parser = parser;
    }
}
