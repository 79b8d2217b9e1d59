package com.netease.mpay;

/**
 * The game's callback for a login without the login screen (BackgroundLoginDelegate);
 * MainThreadBackgroundAuthCallback forwards it to the main thread.
 */
public interface BackgroundAuthenticationCallback {
    /**
     * BackgroundLoginDelegate passes a localized failure text, chosen by the request code.
     */
    void onLoginFail(String message);

    /**
     * Receives a UserExt built from the child activity's result extras.
     */
    void onLoginSuccess(User user);
}
