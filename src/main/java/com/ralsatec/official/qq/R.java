package com.ralsatec.official.qq;

public final class R {
    private R() {
    }

    /**
     * Holds animation resource IDs; the values must match the resources packaged with the app, so they
     * are not edited by hand.
     */
    public static final class anim {
        private anim() {
        }

        public static final int zzsdk_left_in = 2130771980;
        public static final int zzsdk_left_out = 2130771977;
        public static final int zzsdk_top_in = 2130771979;
        public static final int zzsdk_top_out = 2130771981;
    }

    /**
     * Holds attribute resource IDs read by the custom button, round view and tab view styles; each
     * value must match the packaged attribute table or lookups return the wrong attribute.
     */
    public static final class attr {
        private attr() {
        }

        /**
         * Attribute IDs here are not sorted by value, so code must never rely on their order or on two
         * IDs being adjacent.
         */
        public static final int fb_borderColor = 2130903230;
        public static final int fb_borderWidth = 2130903225;
        public static final int fb_defaultColor = 2130903219;
        public static final int fb_disabledBorderColor = 2130903209;
        public static final int fb_disabledColor = 2130903237;
        public static final int fb_disabledTextColor = 2130903210;
        public static final int fb_focusColor = 2130903221;
        public static final int fb_fontIconResource = 2130903253;
        public static final int fb_fontIconSize = 2130903254;
        public static final int fb_ghost = 2130903222;
        public static final int fb_iconColor = 2130903214;
        public static final int fb_iconFont = 2130903252;
        public static final int fb_iconPaddingBottom = 2130903227;
        public static final int fb_iconPaddingLeft = 2130903216;
        public static final int fb_iconPaddingRight = 2130903215;
        public static final int fb_iconPaddingTop = 2130903250;
        public static final int fb_iconPosition = 2130903245;
        public static final int fb_iconResource = 2130903243;
        public static final int fb_radius = 2130903256;
        public static final int fb_text = 2130903239;
        public static final int fb_textAllCaps = 2130903242;
        public static final int fb_textColor = 2130903255;
        public static final int fb_textFont = 2130903212;
        public static final int fb_textGravity = 2130903238;
        public static final int fb_textPosition = 2130903226;
        public static final int fb_textSize = 2130903244;
        public static final int fb_useSystemFont = 2130903240;
        public static final int imageViewTextViewMargin = 2130903229;
        /**
         * The rv_ group sets corner radius, stroke and pressed colors; the four per-corner radius IDs
         * are separate entries from rv_cornerRadius.
         */
        public static final int rv_backgroundColor = 2130903223;
        public static final int rv_backgroundPressColor = 2130903228;
        public static final int rv_cornerRadius = 2130903218;
        public static final int rv_cornerRadius_BL = 2130903235;
        public static final int rv_cornerRadius_BR = 2130903236;
        public static final int rv_cornerRadius_TL = 2130903231;
        public static final int rv_cornerRadius_TR = 2130903232;
        public static final int rv_isRadiusHalfHeight = 2130903220;
        public static final int rv_isWidthHeightEqual = 2130903246;
        public static final int rv_strokeColor = 2130903247;
        public static final int rv_strokePressColor = 2130903251;
        public static final int rv_strokeWidth = 2130903208;
        public static final int rv_textPressColor = 2130903249;
        /**
         * The tab_ group covers tab height, gravity, default position and the selected and unselected
         * text colors.
         */
        public static final int tab_imageViewHeight = 2130903213;
        public static final int tab_imageViewWidth = 2130903207;
        public static final int tab_tabViewBackgroundColor = 2130903217;
        public static final int tab_tabViewDefaultPosition = 2130903234;
        public static final int tab_tabViewGravity = 2130903233;
        public static final int tab_tabViewHeight = 2130903248;
        public static final int tab_textViewSelColor = 2130903241;
        public static final int tab_textViewSize = 2130903224;
        public static final int tab_textViewUnSelColor = 2130903211;
    }

    /**
     * Holds color resource IDs; each constant is a resource ID, not a color value, so it must be
     * resolved through the app resources before it can be drawn.
     */
    public static final class color {
        private color() {
        }

        /**
         * These IDs are compile-time constants, so code compiled against them keeps the literal value;
         * changing a value here without rebuilding that code leaves it pointing at the old resource.
         */
        public static final int zzsdk_bg_color = 2130968893;
        public static final int zzsdk_btn_select_color = 2130968844;
        public static final int zzsdk_commonly_used_text_color = 2130968876;
        public static final int zzsdk_custom_tips_info_color = 2130968818;
        public static final int zzsdk_default_pressed = 2130968807;
        public static final int zzsdk_delete_account_content_color = 2130968832;
        public static final int zzsdk_dialog_radio_button_text = 2130968809;
        public static final int zzsdk_driver_color = 2130968829;
        public static final int zzsdk_edit_bg_line = 2130968901;
        /**
         * Names are used exactly as spelled, including edittetx and gary, because resource lookup by
         * name must match the packaged names character for character.
         */
        public static final int zzsdk_edittetx_border_color = 2130968716;
        public static final int zzsdk_exit_game_indicator_checked = 2130968804;
        public static final int zzsdk_exit_game_indicator_uncheck = 2130968703;
        public static final int zzsdk_exit_game_recommendation_stroke_color = 2130968704;
        public static final int zzsdk_first_text_color = 2130968751;
        /**
         * The floatview colors belong to the floating window screens and are kept apart from the login
         * and pay colors even where the names look alike.
         */
        public static final int zzsdk_floatview_divider_line = 2130968879;
        public static final int zzsdk_floatview_edittext_bg_color = 2130968874;
        public static final int zzsdk_floatview_edittext_border_color = 2130968695;
        public static final int zzsdk_floatview_fgr_item_portrait_dividing_line = 2130968710;
        public static final int zzsdk_floatview_first_text_color = 2130968858;
        public static final int zzsdk_floatview_gift_item_received = 2130968847;
        public static final int zzsdk_floatview_gift_item_view = 2130968920;
        public static final int zzsdk_floatview_gift_progress_color = 2130968820;
        public static final int zzsdk_floatview_gift_progress_default_color = 2130968811;
        public static final int zzsdk_floatview_highlight_text_color = 2130968843;
        public static final int zzsdk_floatview_look_more_color = 2130968822;
        public static final int zzsdk_floatview_main_bg_color = 2130968806;
        public static final int zzsdk_floatview_mine_button_border_color = 2130968714;
        public static final int zzsdk_floatview_mine_button_text_color = 2130968891;
        public static final int zzsdk_floatview_radio_button_text = 2130968752;
        public static final int zzsdk_floatview_recent_game_name_text_color = 2130968918;
        public static final int zzsdk_floatview_recent_game_time_text_color = 2130968864;
        public static final int zzsdk_floatview_recommend_game_item_bg_color = 2130968853;
        public static final int zzsdk_floatview_recommend_game_item_border_color = 2130968709;
        public static final int zzsdk_floatview_second_text_color = 2130968861;
        public static final int zzsdk_floatview_setting_txt_color = 2130968897;
        /**
         * Switch thumb and track colors have separate IDs, so the two parts of the switch can be
         * tinted independently.
         */
        public static final int zzsdk_floatview_switch_thumb_on = 2130968921;
        public static final int zzsdk_floatview_switch_track_on = 2130968830;
        public static final int zzsdk_floatview_tab_bg_color = 2130968859;
        public static final int zzsdk_floatview_text_color = 2130968712;
        public static final int zzsdk_floatview_text_color_in_gift_progress = 2130968883;
        public static final int zzsdk_floatview_text_color_selected = 2130968836;
        public static final int zzsdk_floatview_text_mine_color = 2130968753;
        public static final int zzsdk_floatview_title_bg_color = 2130968700;
        public static final int zzsdk_floatview_you_may_like_color = 2130968798;
        public static final int zzsdk_floatview_you_may_like_game_desc_color = 2130968855;
        public static final int zzsdk_gary_color = 2130968919;
        public static final int zzsdk_highlight_button_text_color = 2130968754;
        public static final int zzsdk_hint_color = 2130968885;
        public static final int zzsdk_history_pop_line_color = 2130968852;
        public static final int zzsdk_login_dialog_phone_color = 2130968831;
        public static final int zzsdk_login_input_code_text_color = 2130968791;
        public static final int zzsdk_login_no_pwd_bg = 2130968777;
        public static final int zzsdk_login_no_pwd_protocol_blue = 2130968782;
        public static final int zzsdk_login_no_pwd_protocol_normal = 2130968899;
        public static final int zzsdk_main_button_deep_bg_color = 2130968787;
        public static final int zzsdk_main_button_text_color = 2130968896;
        public static final int zzsdk_main_visual_color = 2130968789;
        public static final int zzsdk_match_gary_color = 2130968773;
        public static final int zzsdk_often_account_text_color = 2130968870;
        public static final int zzsdk_often_time_text_color = 2130968915;
        public static final int zzsdk_often_used_text_color = 2130968917;
        public static final int zzsdk_other_login_text_color = 2130968926;
        /**
         * The pay colors cover the payment screens, list and status areas; scroolbar is spelled as the
         * packaged resource name requires.
         */
        public static final int zzsdk_pay_bg_color = 2130968934;
        public static final int zzsdk_pay_divide_line_color = 2130968851;
        public static final int zzsdk_pay_first_text_color = 2130968734;
        public static final int zzsdk_pay_list_bg_color = 2130968909;
        public static final int zzsdk_pay_list_border_color = 2130968724;
        public static final int zzsdk_pay_list_scroolbar_color = 2130968821;
        public static final int zzsdk_pay_second_text_color = 2130968850;
        public static final int zzsdk_pay_status_bg_color = 2130968713;
        public static final int zzsdk_pay_status_second_bg_color = 2130968737;
        public static final int zzsdk_pay_third_text_color = 2130968719;
        public static final int zzsdk_pop_bg_color = 2130968718;
        public static final int zzsdk_popwindow_bg_color = 2130968931;
        public static final int zzsdk_real_name_span_color = 2130968708;
        public static final int zzsdk_real_name_split_line_color = 2130968769;
        public static final int zzsdk_real_name_status_bg = 2130968907;
        public static final int zzsdk_real_name_text_color = 2130968717;
        public static final int zzsdk_round_drawable_bg_color = 2130968775;
        public static final int zzsdk_save_bg_color = 2130968833;
        public static final int zzsdk_second_text_color = 2130968840;
        public static final int zzsdk_text_gary_color = 2130968702;
        public static final int zzsdk_third_text_color = 2130968699;
        public static final int zzsdk_title_bg = 2130968838;
        public static final int zzsdk_title_text_color = 2130968743;
        /**
         * This is still a resource ID like the others; whatever color it names is read from the
         * resources, not from this number.
         */
        public static final int zzsdk_transparent = 2130968801;
        public static final int zzsdk_upgrade_account_line_color = 2130968776;
        public static final int zzsdk_white = 2130968728;
    }

    /**
     * Holds dimension resource IDs; the number in a name such as font_14_px is only part of the name,
     * and the size actually used comes from the packaged dimension resources.
     */
    public static final class dimen {
        private dimen() {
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

    /**
     * Style resource IDs for this package. The values are fixed in the compiled classes, so they must
     * match the styles declared in the resources.
     */
    public static final class style {

        public static final int ZZOneClickLoginAuthorizationDialog = 2131623987;
        public static final int ZZStyleCodeEditText = 2131623997;
        public static final int ZZStyleFloatDialog = 2131623983;
        public static final int ZZStyleFloatImage = 2131623984;
        public static final int ZZStyleInput = 2131623985;
        public static final int ZZStyleInputIcon = 2131623999;
        public static final int ZZStyleRealnameEditText = 2131623992;
        public static final int ZZStyleRealnameEditTitle = 2131623989;
        public static final int ZZThemeAppDialog = 2131623986;
        public static final int ZZThemeAppDialogAnimation = 2131623991;
        public static final int ZZThemeCustomDialog = 2131623990;
        public static final int ZZThemeAutoLoginDialogAnimation = 2131623994;
        public static final int ZZThemeAutoLoginDialog = 2131623996;

        /**
         * A private constructor keeps this holder of constants from being instantiated.
         */
        private style() {
        }
    }

    /**
     * Attribute arrays for custom views, used to read attributes from a TypedArray. Each NAME_attr
     * constant is an index into the NAME array, not a resource ID.
     */
    public static final class styleable {

        /**
         * The order matters. TabView_* index k reads the attribute at position k of this array, so
         * reordering entries without renumbering the indices returns the wrong attribute values.
         */
        public static final int TabView[] = {
            2130903229, 2130903213, 2130903207, 2130903217, 2130903234, 2130903233, 2130903248, 2130903241, 2130903224, 2130903211
        };
        /**
         * Indices run from 0 to 9, matching the ten entries of TabView.
         */
        public static final int TabView_imageViewTextViewMargin = 0;
        public static final int TabView_tab_imageViewHeight = 1;
        public static final int TabView_tab_imageViewWidth = 2;
        public static final int TabView_tab_tabViewBackgroundColor = 3;
        public static final int TabView_tab_tabViewDefaultPosition = 4;
        public static final int TabView_tab_tabViewGravity = 5;
        public static final int TabView_tab_tabViewHeight = 6;
        public static final int TabView_tab_textViewSelColor = 7;
        public static final int TabView_tab_textViewSize = 8;
        public static final int TabView_tab_textViewUnSelColor = 9;
        /**
         * This array has 27 entries, and the ZZ_FancyButton_* indices 0 to 26 each name one position.
         * Adding an attribute means appending to the array and adding the next index, 27.
         */
        public static final int ZZ_FancyButton[] = {
            2130903230, 2130903225, 2130903219, 2130903209, 2130903237, 2130903210, 2130903221, 2130903253, 2130903254, 2130903222,
            2130903214, 2130903252, 2130903227, 2130903216, 2130903215, 2130903250, 2130903245, 2130903243, 2130903256, 2130903239,
            2130903242, 2130903255, 2130903212, 2130903238, 2130903226, 2130903244, 2130903240
        };
        public static final int ZZ_FancyButton_fb_borderColor = 0;
        public static final int ZZ_FancyButton_fb_borderWidth = 1;
        public static final int ZZ_FancyButton_fb_defaultColor = 2;
        public static final int ZZ_FancyButton_fb_disabledBorderColor = 3;
        public static final int ZZ_FancyButton_fb_disabledColor = 4;
        public static final int ZZ_FancyButton_fb_disabledTextColor = 5;
        public static final int ZZ_FancyButton_fb_focusColor = 6;
        public static final int ZZ_FancyButton_fb_fontIconResource = 7;
        public static final int ZZ_FancyButton_fb_fontIconSize = 8;
        public static final int ZZ_FancyButton_fb_ghost = 9;
        public static final int ZZ_FancyButton_fb_iconColor = 10;
        public static final int ZZ_FancyButton_fb_iconFont = 11;
        public static final int ZZ_FancyButton_fb_iconPaddingBottom = 12;
        public static final int ZZ_FancyButton_fb_iconPaddingLeft = 13;
        public static final int ZZ_FancyButton_fb_iconPaddingRight = 14;
        public static final int ZZ_FancyButton_fb_iconPaddingTop = 15;
        public static final int ZZ_FancyButton_fb_iconPosition = 16;
        public static final int ZZ_FancyButton_fb_iconResource = 17;
        public static final int ZZ_FancyButton_fb_radius = 18;
        public static final int ZZ_FancyButton_fb_text = 19;
        public static final int ZZ_FancyButton_fb_textAllCaps = 20;
        public static final int ZZ_FancyButton_fb_textColor = 21;
        public static final int ZZ_FancyButton_fb_textFont = 22;
        public static final int ZZ_FancyButton_fb_textGravity = 23;
        public static final int ZZ_FancyButton_fb_textPosition = 24;
        public static final int ZZ_FancyButton_fb_textSize = 25;
        public static final int ZZ_FancyButton_fb_useSystemFont = 26;
        /**
         * This array has 13 entries, matched by ZZ_RoundView_* indices 0 to 12. An index at or beyond
         * the array length goes past the end of what TypedArray was given.
         */
        public static final int ZZ_RoundView[] = {
            2130903223, 2130903228, 2130903218, 2130903235, 2130903236, 2130903231, 2130903232, 2130903220, 2130903246, 2130903247,
            2130903251, 2130903208, 2130903249
        };
        public static final int ZZ_RoundView_rv_backgroundColor = 0;
        public static final int ZZ_RoundView_rv_backgroundPressColor = 1;
        public static final int ZZ_RoundView_rv_cornerRadius = 2;
        public static final int ZZ_RoundView_rv_cornerRadius_BL = 3;
        public static final int ZZ_RoundView_rv_cornerRadius_BR = 4;
        public static final int ZZ_RoundView_rv_cornerRadius_TL = 5;
        public static final int ZZ_RoundView_rv_cornerRadius_TR = 6;
        public static final int ZZ_RoundView_rv_isRadiusHalfHeight = 7;
        public static final int ZZ_RoundView_rv_isWidthHeightEqual = 8;
        public static final int ZZ_RoundView_rv_strokeColor = 9;
        public static final int ZZ_RoundView_rv_strokePressColor = 10;
        public static final int ZZ_RoundView_rv_strokeWidth = 11;
        public static final int ZZ_RoundView_rv_textPressColor = 12;

        /**
         * A private constructor keeps this holder of constants from being instantiated.
         */
        private styleable() {
        }
    }
}
