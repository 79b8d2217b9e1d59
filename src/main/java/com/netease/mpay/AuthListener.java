/*
 * Callback that receives either an auth result object or a plain text message.
 */
package com.netease.mpay;

public interface AuthListener {
    void onAuthResult(GuestLoginResult authResult);
    void onAuthMessage(String msg);
}
