package com.netease.mpay;

/**
 * A failed server call: the server's error code and message, or code -1 when the server could not be
 * reached or its reply not read (and for errors raised on this side).
 */
public class LoginException extends Exception {
    private static final int TOKEN_EXPIRED = 1306;
    private static final int DEVICE_UNKNOWN = 1311;

    private final int code;

    public LoginException(String message) {
        // Locally raised errors get -1, so isRecoverable is false and neither special code
        // matches.
        this(-1, message);
    }

    public LoginException(int code, String message) {
        super(message);
        this.code = code;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    /** The server does not know the device: callers wipe the stored device and passwords. */
    public boolean needsRelogin() {
        return code == DEVICE_UNKNOWN;
    }

    /** The login behind the token has expired or was revoked. */
    public boolean isTokenExpired() {
        return code == TOKEN_EXPIRED;
    }

    /** The server answered and refused, as against a network or reply failure. */
    public boolean isRecoverable() {
        // Server error codes are positive, and -1 marks a network, reply or local failure.
        return code > 0;
    }
}
