package com.ralsatec.official.jd;

public final class R {
    private R() {
    }

    /**
     * Style and theme resource IDs, for use wherever a style ID is expected. Each value must match the
     * ID in the packaged resources, or a different style, or none, is applied.
     */
    public static final class style {
        public static final int CustomProgressDialog=0x7f0e003e;
        public static final int Theme_Activity_Translucent=0x7f0e0039;
        public static final int ZZOneClickLoginAuthorizationDialog=0x7f0e0033;
        public static final int ZZStyleCodeEditText=0x7f0e003d;
        public static final int ZZStyleFloatDialog=0x7f0e002f;
        public static final int ZZStyleFloatImage=0x7f0e0030;
        public static final int ZZStyleInput=0x7f0e0031;
        public static final int ZZStyleInputIcon=0x7f0e003f;
        public static final int ZZStyleRealnameEditText=0x7f0e0038;
        public static final int ZZStyleRealnameEditTitle=0x7f0e0035;
        public static final int ZZThemeAppDialog=0x7f0e0032;
        public static final int ZZThemeAppDialogAnimation=0x7f0e0037;
        public static final int ZZThemeCustomDialog=0x7f0e0036;
        public static final int ZZThemeAutoLoginDialog=0x7f0e003c;
        public static final int ZZThemeAutoLoginDialogAnimation=0x7f0e003a;
        public static final int app_base_theme=0x7f0e003b;

        /**
         * Holds only constants, so no instance is ever needed.
         */
        private style() {}
    }

    public static final class styleable {
        /**
         * Attribute ID arrays for obtainStyledAttributes. Order matters: each index constant below
         * is a slot in its array, so reordering entries without updating the indexes reads the
         * wrong attribute. For example, TabView_tab_imageViewHeight = 1 selects 0x7f0300ad.
         */
        public static final int[] TabView={
                0x7f0300bd, 0x7f0300ad, 0x7f0300a7, 0x7f0300b1,
                0x7f0300c2, 0x7f0300c1, 0x7f0300d0, 0x7f0300c9,
                0x7f0300b8, 0x7f0300ab
        };
        /**
         * Indexes into TabView and its TypedArray. They must stay within 0 to 9, since the array
         * has 10 entries.
         */
        public static final int TabView_imageViewTextViewMargin=0;
        public static final int TabView_tab_imageViewHeight=1;
        public static final int TabView_tab_imageViewWidth=2;
        public static final int TabView_tab_tabViewBackgroundColor=3;
        public static final int TabView_tab_tabViewDefaultPosition=4;
        public static final int TabView_tab_tabViewGravity=5;
        public static final int TabView_tab_tabViewHeight=6;
        public static final int TabView_tab_textViewSelColor=7;
        public static final int TabView_tab_textViewSize=8;
        public static final int TabView_tab_textViewUnSelColor=9;
        /**
         * There are 27 entries, so the valid indexes are 0 to 26. ZZ_FancyButton_fb_radius = 18
         * reads attribute 0x7f0300d8.
         */
        public static final int[] ZZ_FancyButton={
                0x7f0300be, 0x7f0300b9, 0x7f0300b3, 0x7f0300a9,
                0x7f0300c5, 0x7f0300aa, 0x7f0300b5, 0x7f0300d5,
                0x7f0300d6, 0x7f0300b6, 0x7f0300ae, 0x7f0300d4,
                0x7f0300bb, 0x7f0300b0, 0x7f0300af, 0x7f0300d2,
                0x7f0300cd, 0x7f0300cb, 0x7f0300d8, 0x7f0300c7,
                0x7f0300ca, 0x7f0300d7, 0x7f0300ac, 0x7f0300c6,
                0x7f0300ba, 0x7f0300cc, 0x7f0300c8
        };
        public static final int ZZ_FancyButton_fb_borderColor=0;
        public static final int ZZ_FancyButton_fb_borderWidth=1;
        public static final int ZZ_FancyButton_fb_defaultColor=2;
        public static final int ZZ_FancyButton_fb_disabledBorderColor=3;
        public static final int ZZ_FancyButton_fb_disabledColor=4;
        public static final int ZZ_FancyButton_fb_disabledTextColor=5;
        public static final int ZZ_FancyButton_fb_focusColor=6;
        public static final int ZZ_FancyButton_fb_fontIconResource=7;
        public static final int ZZ_FancyButton_fb_fontIconSize=8;
        public static final int ZZ_FancyButton_fb_ghost=9;
        public static final int ZZ_FancyButton_fb_iconColor=10;
        public static final int ZZ_FancyButton_fb_iconFont=11;
        public static final int ZZ_FancyButton_fb_iconPaddingBottom=12;
        public static final int ZZ_FancyButton_fb_iconPaddingLeft=13;
        public static final int ZZ_FancyButton_fb_iconPaddingRight=14;
        public static final int ZZ_FancyButton_fb_iconPaddingTop=15;
        public static final int ZZ_FancyButton_fb_iconPosition=16;
        public static final int ZZ_FancyButton_fb_iconResource=17;
        public static final int ZZ_FancyButton_fb_radius=18;
        public static final int ZZ_FancyButton_fb_text=19;
        public static final int ZZ_FancyButton_fb_textAllCaps=20;
        public static final int ZZ_FancyButton_fb_textColor=21;
        public static final int ZZ_FancyButton_fb_textFont=22;
        public static final int ZZ_FancyButton_fb_textGravity=23;
        public static final int ZZ_FancyButton_fb_textPosition=24;
        public static final int ZZ_FancyButton_fb_textSize=25;
        public static final int ZZ_FancyButton_fb_useSystemFont=26;
        /**
         * There are 13 entries, so the valid indexes are 0 to 12. ZZ_RoundView_rv_cornerRadius = 2
         * reads attribute 0x7f0300b2.
         */
        public static final int[] ZZ_RoundView={
                0x7f0300b7, 0x7f0300bc, 0x7f0300b2, 0x7f0300c3,
                0x7f0300c4, 0x7f0300bf, 0x7f0300c0, 0x7f0300b4,
                0x7f0300ce, 0x7f0300cf, 0x7f0300d3, 0x7f0300a8,
                0x7f0300d1
        };
        public static final int ZZ_RoundView_rv_backgroundColor=0;
        public static final int ZZ_RoundView_rv_backgroundPressColor=1;
        public static final int ZZ_RoundView_rv_cornerRadius=2;
        public static final int ZZ_RoundView_rv_cornerRadius_BL=3;
        public static final int ZZ_RoundView_rv_cornerRadius_BR=4;
        public static final int ZZ_RoundView_rv_cornerRadius_TL=5;
        public static final int ZZ_RoundView_rv_cornerRadius_TR=6;
        public static final int ZZ_RoundView_rv_isRadiusHalfHeight=7;
        public static final int ZZ_RoundView_rv_isWidthHeightEqual=8;
        public static final int ZZ_RoundView_rv_strokeColor=9;
        public static final int ZZ_RoundView_rv_strokePressColor=10;
        public static final int ZZ_RoundView_rv_strokeWidth=11;
        public static final int ZZ_RoundView_rv_textPressColor=12;

        /**
         * Holds only constants and arrays, so no instance is ever needed.
         */
        private styleable() {}
    }
}
