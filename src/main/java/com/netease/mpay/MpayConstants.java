package com.netease.mpay;

public class MpayConstants
{
    public static Boolean debugMode = false;
    // Where the sign-in and billing server listens; the start and the tests point it at the stand-in on this machine
    public static String serviceUrl = "http://127.0.0.1:8090";
    public static String errorIdTokenUrl = serviceUrl + "/errors/error_id_token";
    public static final int minUrsLength = "@163.com".length() + 6;
    public static final int maxUrsLength = "@163.com".length() + 18;
}
