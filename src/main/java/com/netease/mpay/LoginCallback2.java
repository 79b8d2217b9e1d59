package com.netease.mpay;

/**
 * Outcome of a login with a stored account (AccountLoginTask).
 */
interface LoginCallback2 {
    void onLoginSuccess(LoginResult result);

    void onLoginFail(String message);
}
