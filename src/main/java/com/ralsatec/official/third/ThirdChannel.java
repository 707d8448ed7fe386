package com.ralsatec.official.third;

/**
 * The third-party sign-in channels the login screen offers; a channel's button shows only when
 * its SDK is in the app.
 */
public enum ThirdChannel {
    QQ("qq"), WE_CHAT("wechat"), TAPTAP("taptap"), HYKB("kuaibao"), SHANYAN("shanyan");

    private final String tag;

    ThirdChannel(String tag) {
        this.tag = tag;
    }

    /** The channel's name in the config switches and the events. */
    public String getTag() {
        return tag;
    }

    /** True when this channel's SDK is in the app; no channel's SDK is in it yet. */
    public boolean isSupport() {
        return false;
    }
}
