package com.netease.mpay;

/** The account's points as the server words them, and its VIP level icon. */
public class PointsLevel {
    /**
     * Both fields stay null until a caller assigns them.
     */
    public String score;
    public String vipIconUrl;
}
