package com.ralsatec.official.qq;

/**
 * Holds animation resource IDs; the values must match the resources packaged with the app, so they
 * are not edited by hand.
 */
public final class  R$anim {
    private R$anim() {
    }

    public static final int zzsdk_left_in = 2130771980;
    public static final int zzsdk_left_out = 2130771977;
    public static final int zzsdk_top_in = 2130771979;
    public static final int zzsdk_top_out = 2130771981;
}
