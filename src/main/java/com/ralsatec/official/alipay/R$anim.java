package com.ralsatec.official.alipay;

/**
 * Animation resource IDs; each value must match the packaged resource table.
 */
public final class R$anim {

    public static final int zzsdk_left_in          = 0x7f01000c;
    public static final int zzsdk_left_out         = 0x7f010009;
    public static final int zzsdk_top_in           = 0x7f01000b;
    public static final int zzsdk_top_out          = 0x7f01000d;

    private R$anim() {
    }
}
