package com.ralsatec.official.compat;

/**
 * Server addresses and service contacts of the build; CompatUtils.applyServerConfig fills them at
 * init, and runs and tests point baseUrl at the backend stand-in.
 */
public class CompatConstants {
    /** The recharge-problem page that gets the product id appended. */
    public static final String RECHARGE_PROBLEM_URL = "https://kf.gamepublisher.example/sdk/recharge/problem?productId=";

    public static String currencyName = "游戏币";
    /**
     * Empty until applyServerConfig runs. TrackEvent sends only while the tracking URL shares this
     * address's domain.
     */
    public static String baseUrl = "";
    public static String servicePath = "sdksrv/";
    public static String servicePhone = "";
    public static String serviceEmail = "";
    /** The customer service WeChat account (the support card copies it). */
    public static String serviceWechat = "";
    public static String imageUrl = "";
    public static String onlineServerUrl = "";
    public static String accountRetrieveUrl = "";
    public static String selfServiceUrl = "";
}
