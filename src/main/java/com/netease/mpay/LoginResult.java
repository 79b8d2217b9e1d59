package com.netease.mpay;

/** The server's login result: the account's id, its token, its type and the guest id bound into it. */
public class LoginResult {
    public String userId;
    public String token;
    public int accountType;
    /**
     * GuestLoginTask stores this with the new account as its extra info.
     */
    public String extraInfo;
}
