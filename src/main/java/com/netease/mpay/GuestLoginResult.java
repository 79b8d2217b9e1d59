package com.netease.mpay;

/** A guest login: guid is the account id, username its token, accountName the name shown on the welcome. */
public class GuestLoginResult {
    public String guid;
    public String username;
    public int accountType;
    public String accountName;
}
