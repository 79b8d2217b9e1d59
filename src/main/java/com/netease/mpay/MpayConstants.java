/*
 * Holds mutable global service settings and account length bounds of 14 and 26, which are the
 * eight-character "@163.com" suffix plus 6 or 18.
 */
package com.netease.mpay;

public class MpayConstants
{
    public static Boolean debugMode = false;
    public static String serviceUrl = "https://account.example/api";
    public static String errorIdTokenUrl = serviceUrl + "/errors/error_id_token";
    public static final int minUrsLength = "@163.com".length() + 6;
    public static final int maxUrsLength = "@163.com".length() + 18;
}
