package com.netease.mpay;

/**
 * The game's callback for the login pages; MainThreadAuthCallback forwards it to the main thread.
 */
public interface AuthenticationCallback {
    void onDialogFinish();

    void onGuestBindSuccess(User user);

    void onLoginSuccess(User user);

    void onLogout(String uid);
}
