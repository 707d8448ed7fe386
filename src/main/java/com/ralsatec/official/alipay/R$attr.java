package com.ralsatec.official.alipay;

/**
 * Attribute IDs read by custom views. Each value is the 0x7f package byte, the 0x03 type byte,
 * then a 16-bit entry index. Entry indexes do not follow declaration order.
 */
public final class R$attr {

    /**
     * These static final ints are inlined into callers at compile time. If a value changes here,
     * code built earlier keeps using the old ID.
     */
    public static final int fb_borderColor          = 0x7f0300e6;
    public static final int fb_borderWidth          = 0x7f0300e1;
    public static final int fb_defaultColor         = 0x7f0300db;
    public static final int fb_disabledBorderColor  = 0x7f0300d1;
    public static final int fb_disabledColor        = 0x7f0300ed;
    public static final int fb_disabledTextColor    = 0x7f0300d2;
    public static final int fb_focusColor           = 0x7f0300dd;
    public static final int fb_fontIconResource     = 0x7f0300fd;
    public static final int fb_fontIconSize         = 0x7f0300fe;
    public static final int fb_ghost                = 0x7f0300de;
    public static final int fb_iconColor            = 0x7f0300d6;
    public static final int fb_iconFont             = 0x7f0300fc;
    public static final int fb_iconPaddingBottom    = 0x7f0300e3;
    public static final int fb_iconPaddingLeft      = 0x7f0300d8;
    public static final int fb_iconPaddingRight     = 0x7f0300d7;
    public static final int fb_iconPaddingTop       = 0x7f0300fa;
    public static final int fb_iconPosition         = 0x7f0300f5;
    public static final int fb_iconResource         = 0x7f0300f3;
    public static final int fb_radius               = 0x7f030100;
    public static final int fb_text                 = 0x7f0300ef;
    public static final int fb_textAllCaps          = 0x7f0300f2;
    public static final int fb_textColor            = 0x7f0300ff;
    public static final int fb_textFont             = 0x7f0300d4;
    public static final int fb_textGravity          = 0x7f0300ee;
    public static final int fb_textPosition         = 0x7f0300e2;
    public static final int fb_textSize             = 0x7f0300f4;
    public static final int fb_useSystemFont        = 0x7f0300f0;

    /**
     * Every ID in this class must stay unique, or two names would resolve to the same attribute.
     */
    public static final int imageViewTextViewMargin = 0x7f0300e5;
    public static final int rv_backgroundColor      = 0x7f0300df;
    public static final int rv_backgroundPressColor = 0x7f0300e4;
    public static final int rv_cornerRadius         = 0x7f0300da;
    public static final int rv_cornerRadius_BL      = 0x7f0300eb;
    public static final int rv_cornerRadius_BR      = 0x7f0300ec;
    public static final int rv_cornerRadius_TL      = 0x7f0300e7;
    public static final int rv_cornerRadius_TR      = 0x7f0300e8;
    public static final int rv_isRadiusHalfHeight   = 0x7f0300dc;
    public static final int rv_isWidthHeightEqual   = 0x7f0300f6;
    public static final int rv_strokeColor          = 0x7f0300f7;
    public static final int rv_strokePressColor     = 0x7f0300fb;
    public static final int rv_strokeWidth          = 0x7f0300d0;
    public static final int rv_textPressColor       = 0x7f0300f9;

    public static final int tab_imageViewHeight     = 0x7f0300d5;
    public static final int tab_imageViewWidth      = 0x7f0300cf;
    public static final int tab_tabViewBackgroundColor= 0x7f0300d9;
    public static final int tab_tabViewDefaultPosition= 0x7f0300ea;
    public static final int tab_tabViewGravity      = 0x7f0300e9;
    public static final int tab_tabViewHeight       = 0x7f0300f8;
    public static final int tab_textViewSelColor    = 0x7f0300f1;
    public static final int tab_textViewSize        = 0x7f0300e0;
    public static final int tab_textViewUnSelColor  = 0x7f0300d3;

    /**
     * The private constructor means this class is never instantiated and only holds constants.
     */
    private R$attr() {
    }
}
