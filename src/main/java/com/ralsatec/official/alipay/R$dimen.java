package com.ralsatec.official.alipay;

/**
 * Dimension resource IDs share the 0x7f package byte and the 0x05 type byte. The number in a name
 * such as size_100_px is part of the name only. The stored value is the ID 0x7f050128, not 100.
 */
public final class R$dimen {

    public static final int font_14_px = 0x7f050139;
    public static final int font_16_px = 0x7f050199;
    public static final int font_18_px = 0x7f050127;
    public static final int font_20_px = 0x7f0500e1;
    public static final int font_22_px = 0x7f050147;
    public static final int font_24_px = 0x7f0500c9;
    public static final int font_26_px = 0x7f05012f;
    public static final int font_28_px = 0x7f05019e;
    public static final int font_29_px = 0x7f050160;
    public static final int font_30_px = 0x7f05015f;
    public static final int font_32_px = 0x7f0500cf;
    public static final int font_36_px = 0x7f0501a4;
    public static final int font_38_px = 0x7f050132;
    public static final int font_40_px = 0x7f0500f2;
    public static final int font_42_px = 0x7f050155;
    public static final int font_44_px = 0x7f0500d3;
    public static final int font_48_px = 0x7f0501a7;
    public static final int font_52_px = 0x7f0500e7;

    /**
     * The names are sorted as text, so size_100_px comes before size_10_px and the fields are not
     * in numeric order.
     */
    public static final int size_100_px = 0x7f050128;
    public static final int size_10_px = 0x7f0501a5;
    public static final int size_12_px = 0x7f050134;
    public static final int size_14_px = 0x7f050179;
    public static final int size_15_px = 0x7f0500c6;
    public static final int size_16_px = 0x7f05011e;
    public static final int size_180_px = 0x7f0500dd;
    public static final int size_18_px = 0x7f0500ee;
    public static final int size_19_px = 0x7f05012a;
    public static final int size_200_px = 0x7f0500f4;
    public static final int size_20_px = 0x7f050126;
    public static final int size_23_px = 0x7f0500fa;
    public static final int size_24_px = 0x7f05010c;
    public static final int size_25_px = 0x7f050148;
    public static final int size_26_px = 0x7f050178;
    public static final int size_27_px = 0x7f0500e0;
    public static final int size_28_px = 0x7f050116;
    public static final int size_29_px = 0x7f050151;
    public static final int size_30_px = 0x7f05019c;
    public static final int size_32_px = 0x7f050120;
    public static final int size_33_px = 0x7f050175;
    public static final int size_35_px = 0x7f0500f7;
    public static final int size_36_px = 0x7f050106;
    public static final int size_39_px = 0x7f0500da;
    public static final int size_40_px = 0x7f0500d6;
    public static final int size_46_px = 0x7f0501a2;
    public static final int size_49_px = 0x7f05013e;
    public static final int size_4_px = 0x7f05017a;
    public static final int size_50_px = 0x7f05015b;
    public static final int size_56_px = 0x7f050137;
    public static final int size_60_px = 0x7f0500d9;
    public static final int size_6_px = 0x7f050109;
    public static final int size_80_px = 0x7f0500f0;
    public static final int size_84_px = 0x7f0500c1;
    public static final int size_8_px = 0x7f05018a;
    public static final int size_9_px = 0x7f050158;
    /**
     * These IDs are compile-time constants inlined into callers. Any change requires the callers
     * to be rebuilt against the same resource table, or they will resolve the wrong dimension.
     */
    public static final int size_diver_px = 0x7f050141;
    public static final int size_70_px = 0x7f050150;
    public static final int size_74_px = 0x7f050144;

    //TextView size
    public static final int zzsdk_floatview_friend_game_record_lv_txt_size = 0x7f05017d;
    public static final int zzsdk_floatview_friend_game_record_lv_height  = 0x7f050154;
    //-整体-----------------------------------
    public static final int zzsdk_floatview_subtitle_bg_color_height = 0x7f0500d4;
    public static final int zzsdk_floatview_subtitle_height          = 0x7f0500de;
    public static final int zzsdk_floatview_title_height             = 0x7f0500f9;
    public static final int zzsdk_border_size                        = 0x7f050129;
    public static final int zzsdk_horizontal_margin                  = 0x7f05015c;
    public static final int zzsdk_vertical_margin                    = 0x7f0501a9;
    public static final int zzsdk_driver_size                        = 0x7f0501a1;

    public static final int zzsdk_logo_height = 0x7f05010f;
    public static final int zzsdk_logo_margin_horizontal = 0x7f0500e5;
    public static final int zzsdk_logo_margin_top = 0x7f0501a8;
    public static final int zzsdk_logo_width = 0x7f050180;

    //通用corner radius
    public static final int zzsdk_btn_radius = 0x7f050168;
    public static final int zzsdk_flag_radius = 0x7f050118;
    public static final int zzsdk_bg_corner_radius = 0x7f050104;

    /**
     * This class is not instantiable and is used only for its constants.
     */
    private R$dimen() {}
}
