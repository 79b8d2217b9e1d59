/*
 * Holds the Weibo API host name that WeiboWebViewClient compares each page's host against.
 */
package com.netease.mpay;

final class WeiboConstants {
    public static String host = "api.weibo.com";
}
