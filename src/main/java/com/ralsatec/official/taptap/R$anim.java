/*
 * Holds integer IDs for four zzsdk animation resources, for Android calls that take an animation
 * resource ID.
 */
package com.ralsatec.official.taptap;

public final class R$anim {

    public static final int zzsdk_left_in = 2130771980;
    public static final int zzsdk_left_out = 2130771977;
    public static final int zzsdk_top_in = 2130771979;
    public static final int zzsdk_top_out = 2130771981;

    private R$anim() {
    }
}
