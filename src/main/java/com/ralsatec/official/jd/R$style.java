package com.ralsatec.official.jd;

/**
 * Style and theme resource IDs, for use wherever a style ID is expected. Each value must match the
 * ID in the packaged resources, or a different style, or none, is applied.
 */
public final class R$style {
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
        private R$style() {}
}
