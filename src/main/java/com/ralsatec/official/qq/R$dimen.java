package com.ralsatec.official.qq;

/**
 * Holds dimension resource IDs; the number in a name such as font_14_px is only part of the name,
 * and the size actually used comes from the packaged dimension resources.
 */
public final class  R$dimen {
    private R$dimen() {
    }

    /**
     * Resolving one of these IDs through the app resources yields the size for the current
     * display, so code must look it up at runtime instead of reusing the number in the name.
     */
    public static final int font_14_px = 2131034425;
    public static final int font_16_px = 2131034521;
    public static final int font_18_px = 2131034407;
    public static final int font_20_px = 2131034337;
    public static final int font_22_px = 2131034439;
    public static final int font_24_px = 2131034313;
    public static final int font_26_px = 2131034415;
    public static final int font_28_px = 2131034526;
    public static final int font_29_px = 2131034464;
    public static final int font_30_px = 2131034463;
    public static final int font_32_px = 2131034319;
    public static final int font_36_px = 2131034532;
    public static final int font_38_px = 2131034418;
    public static final int font_40_px = 2131034354;
    public static final int font_42_px = 2131034453;
    public static final int font_44_px = 2131034323;
    public static final int font_48_px = 2131034535;
    public static final int font_52_px = 2131034343;
    /**
     * Sorting by name puts size_100_px ahead of size_10_px, so the entry order follows the text of
     * the name, not the size.
     */
    public static final int size_100_px = 2131034408;
    public static final int size_10_px = 2131034533;
    public static final int size_12_px = 2131034420;
    public static final int size_14_px = 2131034489;
    public static final int size_15_px = 2131034310;
    public static final int size_16_px = 2131034398;
    public static final int size_180_px = 2131034333;
    public static final int size_18_px = 2131034350;
    public static final int size_19_px = 2131034410;
    public static final int size_200_px = 2131034356;
    public static final int size_20_px = 2131034406;
    public static final int size_23_px = 2131034362;
    public static final int size_24_px = 2131034380;
    public static final int size_25_px = 2131034440;
    public static final int size_26_px = 2131034488;
    public static final int size_27_px = 2131034336;
    public static final int size_28_px = 2131034390;
    public static final int size_29_px = 2131034449;
    public static final int size_30_px = 2131034524;
    public static final int size_32_px = 2131034400;
    public static final int size_33_px = 2131034485;
    public static final int size_35_px = 2131034359;
    public static final int size_36_px = 2131034374;
    public static final int size_39_px = 2131034330;
    public static final int size_40_px = 2131034326;
    public static final int size_46_px = 2131034530;
    public static final int size_49_px = 2131034430;
    public static final int size_4_px = 2131034490;
    public static final int size_50_px = 2131034459;
    public static final int size_56_px = 2131034423;
    public static final int size_60_px = 2131034329;
    public static final int size_6_px = 2131034377;
    public static final int size_70_px = 2131034448;
    public static final int size_74_px = 2131034436;
    public static final int size_80_px = 2131034352;
    public static final int size_84_px = 2131034305;
    public static final int size_8_px = 2131034506;
    public static final int size_9_px = 2131034456;
    /**
     * Names such as diver and driver are used exactly as written, because lookup by name must
     * match the packaged resources.
     */
    public static final int size_diver_px = 2131034433;
    /**
     * The zzsdk_ dimensions set shared corner radii, border widths, margins and logo size used
     * across the screens.
     */
    public static final int zzsdk_bg_corner_radius = 2131034372;
    public static final int zzsdk_border_size = 2131034409;
    public static final int zzsdk_btn_radius = 2131034472;
    public static final int zzsdk_driver_size = 2131034529;
    public static final int zzsdk_flag_radius = 2131034392;
    public static final int zzsdk_floatview_friend_game_record_lv_height = 2131034452;
    public static final int zzsdk_floatview_friend_game_record_lv_txt_size = 2131034493;
    public static final int zzsdk_floatview_subtitle_bg_color_height = 2131034324;
    public static final int zzsdk_floatview_subtitle_height = 2131034334;
    public static final int zzsdk_floatview_title_height = 2131034361;
    public static final int zzsdk_horizontal_margin = 2131034460;
    public static final int zzsdk_logo_height = 2131034383;
    public static final int zzsdk_logo_margin_horizontal = 2131034341;
    public static final int zzsdk_logo_margin_top = 2131034536;
    public static final int zzsdk_logo_width = 2131034496;
    public static final int zzsdk_vertical_margin = 2131034537;
}
