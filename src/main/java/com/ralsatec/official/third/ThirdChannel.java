package com.ralsatec.official.third;

/**
 * The third-party sign-in channels the login screen offers; a channel's button shows only when
 * its SDK is in the app.
 */
public enum ThirdChannel {
    QQ("qq", "com.tencent.tauth.Tencent"),
    WE_CHAT("wechat", "com.tencent.mm.sdk.openapi.WXAPIFactory"),
    TAPTAP("taptap", "com.taptap.sdk.TapLoginHelper"),
    HYKB("kuaibao", "com.m3839.sdk.login.HykbLogin"),
    /**
     * The first string is the tag and the second a class the SDK ships, probed by isSupport.
     */
    SHANYAN("shanyan", "com.chuanglan.shanyan_sdk.OneKeyLoginManager");

    private final String tag;
    /** A class of the channel's SDK. */
    private final String sdkClass;

    ThirdChannel(String tag, String sdkClass) {
        this.tag = tag;
        this.sdkClass = sdkClass;
    }

    /** The channel's name in the config switches and the events. */
    public String getTag() {
        return tag;
    }

    /** True when this channel's SDK is in the app. */
    public boolean isSupport() {
        try {
            // Loading the class is the whole check. Nothing is cached, so each call repeats it.
            Class.forName(sdkClass);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
