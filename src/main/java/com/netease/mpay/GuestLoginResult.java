package com.netease.mpay;

/** A guest login: its user id, its token, and accountName, the name shown on the welcome. */
public class GuestLoginResult {
    /**
     * The server's user id, which GuestLoginTask also stores as this game's guest uid.
     */
    public String userId;
    public String token;
    public int accountType;
    public String accountName;
}
