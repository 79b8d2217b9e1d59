package com.netease.mpay;

public interface AuthListener {
    void onAuthResult(AuthResult authResult);
    void onAuthMessage(String msg);
}
