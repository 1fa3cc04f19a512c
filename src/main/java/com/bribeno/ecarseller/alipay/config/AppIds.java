package com.bribeno.ecarseller.alipay.config;

/**
 * Ids this app is registered under with the sharing and payment platforms.
 * The registered values are not part of these sources; these are placeholders to replace with
 * the app's own ids before a release.
 */
public class AppIds {
    /**
     * QQ open platform app id.
     */
    public static String appId = "0";
    /**
     * WeChat open platform app id.
     */
    public static String wechatAppId = "wx0000000000000000";
}
