package com.ralsatec.official.shanyan;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int zzsdk_left_in = 2130771980;
        public static final int zzsdk_left_out = 2130771977;
        public static final int zzsdk_top_in = 2130771979;
        public static final int zzsdk_top_out = 2130771981;
    }

    public static final class attr {
        private attr() {
        }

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

    public static final class color {
        private color() {
        }

        public static final int zzsdk_bg_color = 2130968893;
        public static final int zzsdk_btn_select_color = 2130968844;
        public static final int zzsdk_commonly_used_text_color = 2130968876;
        public static final int zzsdk_custom_tips_info_color = 2130968818;
        public static final int zzsdk_default_pressed = 2130968807;
        public static final int zzsdk_delete_account_content_color = 2130968832;
        public static final int zzsdk_dialog_radio_button_text = 2130968809;
        public static final int zzsdk_driver_color = 2130968829;
        public static final int zzsdk_edit_bg_line = 2130968901;
        public static final int zzsdk_edittetx_border_color = 2130968716;
        public static final int zzsdk_exit_game_indicator_checked = 2130968804;
        public static final int zzsdk_exit_game_indicator_uncheck = 2130968703;
        public static final int zzsdk_exit_game_recommendation_stroke_color = 2130968704;
        public static final int zzsdk_first_text_color = 2130968751;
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
        public static final int zzsdk_transparent = 2130968801;
        public static final int zzsdk_upgrade_account_line_color = 2130968776;
        public static final int zzsdk_white = 2130968728;
    }

    public static final class dimen {
        private dimen() {
        }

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
        public static final int size_diver_px = 2131034433;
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
}
