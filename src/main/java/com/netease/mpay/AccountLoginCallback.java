package com.netease.mpay;

/**
 * Outcome of a login with a stored account (AccountLoginTask).
 */
interface AccountLoginCallback {
    void onLoginSuccess(LoginResult result);

    /**
     * Neither method is called once the activity is finishing.
     */
    void onLoginFail(String message);
}
