package com.ralsatec.official.alipay;

public final class R {
    private R() {
    }

    /**
     * Animation resource IDs; each value must match the packaged resource table.
     */
    public static final class anim {

        public static final int zzsdk_left_in          = 0x7f01000c;
        public static final int zzsdk_left_out         = 0x7f010009;
        public static final int zzsdk_top_in           = 0x7f01000b;
        public static final int zzsdk_top_out          = 0x7f01000d;

        private anim() {
        }
    }

    /**
     * Attribute IDs read by custom views. Each value is the 0x7f package byte, the 0x03 type byte,
     * then a 16-bit entry index. Entry indexes do not follow declaration order.
     */
    public static final class attr {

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
        private attr() {
        }
    }

    /**
     * Color resource IDs share the 0x7f package byte and the 0x04 type byte, followed by an entry
     * index. For example, zzsdk_bg_color 0x7f04013d has entry 0x013d.
     */
    public static final class color {

        /**
         * Callers inline these constants when they compile. Editing a value without rebuilding every
         * referencing class leaves those classes on the previous ID, which may now name a different
         * color or none.
         */
        public static final int zzsdk_bg_color = 0x7f04013d;

        public static final int zzsdk_btn_select_color = 0x7f04010c;

        public static final int zzsdk_commonly_used_text_color = 0x7f04012c;

        public static final int zzsdk_custom_tips_info_color = 0x7f0400f2;

        public static final int zzsdk_default_pressed = 0x7f0400e7;

        /**
         * 删除账号页面 内容
         */
        public static final int zzsdk_delete_account_content_color = 0x7f040100;

        public static final int zzsdk_dialog_radio_button_text = 0x7f0400e9;

        /**
         * Entry indexes are scattered rather than in name order, so code must never assume that
         * neighbouring names have neighbouring IDs.
         */
        public static final int zzsdk_driver_color = 0x7f0400fd;

        public static final int zzsdk_edit_bg_line = 0x7f040145;

        /**
         * The field name keeps the resource name exactly as spelled. Renaming only this field breaks
         * every reference that still uses the existing name.
         */
        public static final int zzsdk_edittetx_border_color = 0x7f04008c;

        public static final int zzsdk_exit_game_indicator_checked = 0x7f0400e4;

        public static final int zzsdk_exit_game_indicator_uncheck = 0x7f04007f;

        public static final int zzsdk_exit_game_recommendation_stroke_color = 0x7f040080;

        public static final int zzsdk_first_text_color = 0x7f0400af;

        public static final int zzsdk_floatview_divider_line = 0x7f04012f;

        public static final int zzsdk_floatview_edittext_bg_color = 0x7f04012a;

        public static final int zzsdk_floatview_edittext_border_color = 0x7f040077;

        public static final int zzsdk_floatview_fgr_item_portrait_dividing_line = 0x7f040086;

        public static final int zzsdk_floatview_first_text_color = 0x7f04011a;

        public static final int zzsdk_floatview_gift_item_received = 0x7f04010f;

        public static final int zzsdk_floatview_gift_item_view = 0x7f040158;

        /**
         * 礼包进度条颜色
         */
        public static final int zzsdk_floatview_gift_progress_color = 0x7f0400f4;

        public static final int zzsdk_floatview_gift_progress_default_color = 0x7f0400eb;

        public static final int zzsdk_floatview_highlight_text_color = 0x7f04010b;

        public static final int zzsdk_floatview_look_more_color = 0x7f0400f6;

        public static final int zzsdk_floatview_main_bg_color = 0x7f0400e6;

        public static final int zzsdk_floatview_mine_button_border_color = 0x7f04008a;

        public static final int zzsdk_floatview_mine_button_text_color = 0x7f04013b;

        public static final int zzsdk_floatview_radio_button_text = 0x7f0400b0;

        public static final int zzsdk_floatview_recent_game_name_text_color = 0x7f040156;

        public static final int zzsdk_floatview_recent_game_time_text_color = 0x7f040120;

        public static final int zzsdk_floatview_recommend_game_item_bg_color = 0x7f040115;

        public static final int zzsdk_floatview_recommend_game_item_border_color = 0x7f040085;

        public static final int zzsdk_floatview_second_text_color = 0x7f04011d;

        public static final int zzsdk_floatview_setting_txt_color = 0x7f040141;

        public static final int zzsdk_floatview_switch_thumb_on = 0x7f040159;

        public static final int zzsdk_floatview_switch_track_on = 0x7f0400fe;

        public static final int zzsdk_floatview_tab_bg_color = 0x7f04011b;

        public static final int zzsdk_floatview_text_color = 0x7f040088;

        public static final int zzsdk_floatview_text_color_in_gift_progress = 0x7f040133;

        public static final int zzsdk_floatview_text_color_selected = 0x7f040104;

        public static final int zzsdk_floatview_text_mine_color = 0x7f0400b1;

        public static final int zzsdk_floatview_title_bg_color = 0x7f04007c;

        public static final int zzsdk_floatview_you_may_like_color = 0x7f0400de;

        public static final int zzsdk_floatview_you_may_like_game_desc_color = 0x7f040117;

        public static final int zzsdk_gary_color = 0x7f040157;

        public static final int zzsdk_highlight_button_text_color = 0x7f0400b2;

        public static final int zzsdk_hint_color = 0x7f040135;

        public static final int zzsdk_history_pop_line_color = 0x7f040114;

        public static final int zzsdk_login_dialog_phone_color = 0x7f0400ff;

        /**
         * 登录 获取验证码颜色
         */
        public static final int zzsdk_login_input_code_text_color = 0x7f0400d7;

        public static final int zzsdk_login_no_pwd_bg = 0x7f0400c9;

        public static final int zzsdk_login_no_pwd_protocol_blue = 0x7f0400ce;

        public static final int zzsdk_login_no_pwd_protocol_normal = 0x7f040143;

        public static final int zzsdk_main_button_deep_bg_color = 0x7f0400d3;

        public static final int zzsdk_main_button_text_color = 0x7f040140;

        public static final int zzsdk_main_visual_color = 0x7f0400d5;

        public static final int zzsdk_match_gary_color = 0x7f0400c5;

        public static final int zzsdk_often_account_text_color = 0x7f040126;

        public static final int zzsdk_often_time_text_color = 0x7f040153;

        public static final int zzsdk_often_used_text_color = 0x7f040155;

        public static final int zzsdk_other_login_text_color = 0x7f04015e;

        /**
         * 支付界面背景颜色
         */
        public static final int zzsdk_pay_bg_color = 0x7f040166;

        public static final int zzsdk_pay_divide_line_color = 0x7f040113;

        public static final int zzsdk_pay_first_text_color = 0x7f04009e;

        public static final int zzsdk_pay_list_bg_color = 0x7f04014d;

        public static final int zzsdk_pay_list_border_color = 0x7f040094;

        public static final int zzsdk_pay_list_scroolbar_color = 0x7f0400f5;

        public static final int zzsdk_pay_second_text_color = 0x7f040112;

        public static final int zzsdk_pay_status_bg_color = 0x7f040089;

        public static final int zzsdk_pay_status_second_bg_color = 0x7f0400a1;

        public static final int zzsdk_pay_third_text_color = 0x7f04008f;

        public static final int zzsdk_pop_bg_color = 0x7f04008e;

        public static final int zzsdk_popwindow_bg_color = 0x7f040163;

        public static final int zzsdk_real_name_span_color = 0x7f040084;

        public static final int zzsdk_real_name_split_line_color = 0x7f0400c1;

        public static final int zzsdk_real_name_status_bg = 0x7f04014b;

        public static final int zzsdk_real_name_text_color = 0x7f04008d;

        public static final int zzsdk_round_drawable_bg_color = 0x7f0400c7;

        public static final int zzsdk_save_bg_color = 0x7f040101;

        public static final int zzsdk_second_text_color = 0x7f040108;

        public static final int zzsdk_text_gary_color = 0x7f04007e;

        public static final int zzsdk_third_text_color = 0x7f04007b;

        public static final int zzsdk_title_bg = 0x7f040106;

        public static final int zzsdk_title_text_color = 0x7f0400a7;

        /**
         * Only the ID is fixed here. The actual color value, including any transparency, is read from
         * the resource table at runtime.
         */
        public static final int zzsdk_transparent = 0x7f0400e1;

        public static final int zzsdk_upgrade_account_line_color = 0x7f0400c8;

        public static final int zzsdk_white = 0x7f040098;

        /**
         * The private constructor keeps this constant holder from being instantiated.
         */
        private color() {
        }
    }

    /**
     * Dimension resource IDs share the 0x7f package byte and the 0x05 type byte. The number in a name
     * such as size_100_px is part of the name only. The stored value is the ID 0x7f050128, not 100.
     */
    public static final class dimen {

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
        private dimen() {}
    }

    /**
     * Holds the integer IDs of the drawable resources. Each value has to match the ID assigned to that
     * drawable in the resource table packaged with the app. If a value drifts from that table, a
     * lookup either fails with a resource-not-found error or silently loads a different image.
     */
    public static final class drawable {

        /**
         * Android resource IDs use the layout 0xPPTTEEEE. 0x7f is the package byte for the
         * application's own resources, 0x06 is the type byte shared by every entry in this class, and
         * the low four hex digits are the entry index. All drawable IDs here must keep the 0x7f06
         * prefix.
         */
        public static final int zzsdk_ic_user = 0x7f0600f4;

        /**
         * Because these fields are static final int constants, javac copies their values into every
         * class that reads them. Changing a value here has no effect on code compiled earlier against
         * the old number until that code is recompiled.
         */
        public static final int zzsdk_ic_wechat = 0x7f060160;
        public static final int zzsdk_ic_email_verfy = 0x7f0601a5;
        public static final int zzsdk_ic_phone = 0x7f0600c8;
        public static final int zzsdk_ic_realname = 0x7f0600c3;
        public static final int zzsdk_ic_code = 0x7f0600d9;
        public static final int zzsdk_ic_email = 0x7f0600d7;
        public static final int zzsdk_ic_head = 0x7f0600d8;

        /**
         * The entries are not sorted by ID, so a new constant cannot be numbered by looking at its
         * neighbour. It needs an entry index that no other field in this class already uses. A
         * duplicate would make two names resolve to the same drawable.
         */
        public static final int zzsdk_ic_del_white = 0x7f0600fe;
        public static final int zzsdk_ic_del = 0x7f0600c9;
        public static final int zzsdk_ic_open_eye = 0x7f0600db;

        public static final int zzsdk_ic_a_safe = 0x7f0600dc;
        public static final int zzsdk_ic_email_send_success = 0x7f060172;

        public static final int zzsdk_ic_question_mark = 0x7f0601b6;
        public static final int zzsdk_ic_quickgame_without_phone = 0x7f0601c3;

        public static final int zzsdk_ic_default_game = 0x7f06012e;
        public static final int zzsdk_ic_recharge_problem = 0x7f0600e4;
        public static final int zzsdk_ic_account_problem = 0x7f0600f1;
        public static final int zzsdk_ic_exclamatory_mark = 0x7f0600eb;
        public static final int zzsdk_ic_info = 0x7f06016a;
        public static final int zzsdk_ic_logo_public = 0x7f060102;
        public static final int zzsdk_ic_item_qq = 0x7f060101;
        public static final int zzsdk_ic_item_sina = 0x7f0600ea;
        public static final int zzsdk_ic_item_wechat = 0x7f060155;

        public static final int zzsdk_ic_add_account = 0x7f060175;
        public static final int zzsdk_ic_kf = 0x7f06016d;
        public static final int zzsdk_ic_logo = 0x7f060157;
        public static final int zzsdk_ic_taptap_without_phone = 0x7f06012d;

        public static final int zzsdk_ic_ultra_help = 0x7f0601bd;
        public static final int zzsdk_ic_ultra_logo = 0x7f060148;
        public static final int zzsdk_ic_user_default = 0x7f0600c7;
        public static final int zzsdk_ic_wechat_without_phone = 0x7f06013c;

        public static final int zzsdk_logo_hykb = 0x7f06019a;
        public static final int zzsdk_logo_wechat = 0x7f0600ec;

        public static final int zzsdk_ic_call = 0x7f060187;

        public static final int zzsdk_ic_account_without_phone = 0x7f0601af;

        /**
         * Some names start with prefixes other than ic_, such as dl_ and floatview_. They are still
         * drawable IDs, and their type byte must stay 0x06 like every other field in this class.
         */
        public static final int zzsdk_dl_bg = 0x7f06015c;

        public static final int zzsdk_ic_set_small_tick = 0x7f0600e9;

        public static final int zzsdk_dl_land = 0x7f0600d6;
        public static final int zzsdk_dl_input_selected = 0x7f0600de;
        public static final int zzsdk_ic_lock_default = 0x7f060150;

        public static final int zzsdk_floatview_mine_yml_gift = 0x7f0600f7;
        public static final int zzsdk_floatview_recommend_game = 0x7f0600f9;
        public static final int zzsdk_floatview_upgrade_account = 0x7f0600ce;
        public static final int zzsdk_floatview_video_back = 0x7f06016e;

        /**
         * Entries named selector, check and uncheck refer to separate resources. The selector is a
         * resource ID of its own and is not derived from the other two. Each of these needs its own
         * distinct index.
         */
        public static final int zzsdk_announcement_check = 0x7f0600f2;
        public static final int zzsdk_announcement_selector = 0x7f060104;
        public static final int zzsdk_announcement_uncheck = 0x7f060156;
        public static final int zzsdk_bind_phone_btn = 0x7f060195;
        /**
         * This field is declared in the drawable class, so its ID carries the drawable type byte 0x06
         * even though its name mentions a color. Callers must load it as a drawable, not as a color
         * resource.
         */
        public static final int zzsdk_custom_color = 0x7f0601a3;
        public static final int zzsdk_customer_item_style = 0x7f06014d;
        public static final int zzsdk_default_role_head_phone = 0x7f060118;
        public static final int zzsdk_default_role_head_portrait = 0x7f060137;
        public static final int zzsdk_default_role_head_qq = 0x7f0601c5;
        public static final int zzsdk_default_role_head_weixin = 0x7f060198;
        public static final int zzsdk_dialog_variable_underline = 0x7f0601b0;
        public static final int zzsdk_dl_cursor_red = 0x7f060141;
        public static final int zzsdk_dl_info_icon = 0x7f0601aa;
        public static final int zzsdk_dl_lock_default = 0x7f060185;
        public static final int zzsdk_dl_lock_selected = 0x7f0601ab;
        public static final int zzsdk_dl_user_default = 0x7f060142;
        public static final int zzsdk_dl_user_selected = 0x7f060127;
        public static final int zzsdk_exit_game_indicator = 0x7f0600f3;
        public static final int zzsdk_exit_game_indicator_checked = 0x7f060145;
        public static final int zzsdk_exit_game_indicator_uncheck = 0x7f06010d;
        public static final int zzsdk_exit_game_next = 0x7f060165;
        public static final int zzsdk_exit_game_pre = 0x7f060166;
        public static final int zzsdk_exit_game_recommendation_bg = 0x7f0601ad;
        public static final int zzsdk_floatview_abl_gift_arrow_bottom = 0x7f06010f;
        public static final int zzsdk_floatview_abl_gift_arrow_top = 0x7f0600cd;
        public static final int zzsdk_floatview_all_corner = 0x7f060170;
        public static final int zzsdk_floatview_arrow_bottom = 0x7f060140;
        public static final int zzsdk_floatview_back = 0x7f060111;
        public static final int zzsdk_floatview_bindphone2 = 0x7f0601bb;
        public static final int zzsdk_floatview_cert2 = 0x7f060154;
        public static final int zzsdk_floatview_close = 0x7f060112;
        public static final int zzsdk_floatview_close2 = 0x7f0600d5;
        public static final int zzsdk_floatview_club = 0x7f0600ee;
        public static final int zzsdk_floatview_club_selected = 0x7f0601a7;
        public static final int zzsdk_floatview_corner = 0x7f060128;
        public static final int zzsdk_floatview_game_record2 = 0x7f0601b4;
        public static final int zzsdk_floatview_gift = 0x7f06015d;
        public static final int zzsdk_floatview_gift_receive_shape = 0x7f060182;
        public static final int zzsdk_floatview_gift_received_shape = 0x7f060167;
        public static final int zzsdk_floatview_gift_selected = 0x7f060108;
        public static final int zzsdk_floatview_gift_view_shape = 0x7f06019b;
        public static final int zzsdk_floatview_go = 0x7f0600cc;
        public static final int zzsdk_floatview_input_edittext_bg = 0x7f060169;
        public static final int zzsdk_floatview_listview_divider = 0x7f0600ed;
        public static final int zzsdk_floatview_main_tab_portrait_selected = 0x7f0600ef;
        public static final int zzsdk_floatview_main_tab_selected = 0x7f06013f;
        public static final int zzsdk_floatview_mine = 0x7f0600f0;
        public static final int zzsdk_floatview_mine_selected = 0x7f0600e1;
        public static final int zzsdk_floatview_no_data = 0x7f060123;
        public static final int zzsdk_floatview_no_gift = 0x7f060164;
        public static final int zzsdk_floatview_popup_close = 0x7f060113;
        public static final int zzsdk_floatview_progress_bg_color = 0x7f060110;
        public static final int zzsdk_floatview_progress_progress = 0x7f0601c4;
        public static final int zzsdk_floatview_progress_style = 0x7f060146;
        public static final int zzsdk_floatview_prompt_left = 0x7f060197;
        public static final int zzsdk_floatview_prompt_right = 0x7f0600e3;
        public static final int zzsdk_floatview_recommend_game_item_bg = 0x7f06013b;
        public static final int zzsdk_floatview_recommend_game_selected = 0x7f060124;
        public static final int zzsdk_floatview_red_dot = 0x7f0600ff;
        public static final int zzsdk_floatview_right_bottom_corner = 0x7f060135;
        public static final int zzsdk_floatview_setting2 = 0x7f060143;
        public static final int zzsdk_floatview_setting_arrow = 0x7f0600e2;
        public static final int zzsdk_floatview_shake = 0x7f06013a;
        public static final int zzsdk_floatview_shape_dash_line = 0x7f06019e;
        public static final int zzsdk_floatview_share = 0x7f060103;
        public static final int zzsdk_floatview_share_selected = 0x7f060144;
        /**
         * The switch thumb and track each come in off, on and selector forms, and every form has its
         * own ID. Renaming or removing one form leaves the other two entries untouched.
         */
        public static final int zzsdk_floatview_switch_thumb_off = 0x7f060194;
        public static final int zzsdk_floatview_switch_thumb_on = 0x7f0601b2;
        public static final int zzsdk_floatview_switch_thumb_selector = 0x7f060186;
        public static final int zzsdk_floatview_switch_track_off = 0x7f060183;
        public static final int zzsdk_floatview_switch_track_on = 0x7f06018c;
        public static final int zzsdk_floatview_switch_track_selector = 0x7f0601c2;
        public static final int zzsdk_floatview_top_corner = 0x7f060125;
        public static final int zzsdk_floatview_underline = 0x7f06013e;
        public static final int zzsdk_floatview_upgrade_account_tip = 0x7f0600fc;
        public static final int zzsdk_floatview_wiki = 0x7f0601be;
        public static final int zzsdk_floatview_wiki_selected = 0x7f060109;
        public static final int zzsdk_floatview_yml_gift_download_btn_bg = 0x7f06015b;
        public static final int zzsdk_horizontal_scroll_bar = 0x7f060122;
        public static final int zzsdk_horizontal_scroll_bar_bg = 0x7f060107;
        public static final int zzsdk_ic_account_center = 0x7f060177;
        public static final int zzsdk_ic_account_logout = 0x7f0601a8;
        public static final int zzsdk_ic_account_manage = 0x7f06012f;
        public static final int zzsdk_ic_allow_down = 0x7f060117;
        public static final int zzsdk_ic_back = 0x7f060174;
        public static final int zzsdk_ic_back_white = 0x7f06017a;
        public static final int zzsdk_ic_big_tick = 0x7f060171;
        public static final int zzsdk_ic_bind_email = 0x7f060189;
        public static final int zzsdk_ic_change_password = 0x7f060147;
        public static final int zzsdk_ic_change_phone = 0x7f0601ac;
        public static final int zzsdk_ic_circle_suggest = 0x7f06014a;
        public static final int zzsdk_ic_close = 0x7f0600e0;
        public static final int zzsdk_ic_close_eye = 0x7f06016b;
        public static final int zzsdk_ic_close_white = 0x7f0601a4;
        public static final int zzsdk_ic_contact_kf = 0x7f060133;
        public static final int zzsdk_ic_delete = 0x7f06018b;
        public static final int zzsdk_ic_delete_account = 0x7f0601a9;
        public static final int zzsdk_ic_disobserve_btn_nromal = 0x7f06015f;
        public static final int zzsdk_ic_disobserve_nromal = 0x7f0600d2;
        public static final int zzsdk_ic_forget_pwd = 0x7f06013d;
        public static final int zzsdk_ic_help_center = 0x7f06014e;
        public static final int zzsdk_ic_help_qq = 0x7f060178;
        public static final int zzsdk_ic_hykb = 0x7f06019f;
        public static final int zzsdk_ic_item_phone = 0x7f060163;
        public static final int zzsdk_ic_item_user = 0x7f06019c;
        public static final int zzsdk_ic_kl_close = 0x7f060132;
        public static final int zzsdk_ic_login_time = 0x7f0600e7;
        public static final int zzsdk_ic_message_verfy = 0x7f06011f;
        public static final int zzsdk_ic_modify_real_name = 0x7f060153;
        public static final int zzsdk_ic_observe_normal = 0x7f060100;
        public static final int zzsdk_ic_people_appeal = 0x7f060114;
        public static final int zzsdk_ic_protocol_gou = 0x7f0600e8;
        public static final int zzsdk_ic_protocol_uncheck = 0x7f060192;
        public static final int zzsdk_ic_qq_without_phone = 0x7f0600e6;
        public static final int zzsdk_ic_rm = 0x7f060158;
        public static final int zzsdk_ic_self = 0x7f0600cb;
        public static final int zzsdk_ic_set_password = 0x7f06018a;
        public static final int zzsdk_ic_triangle_suggest = 0x7f06017e;
        public static final int zzsdk_ic_upgrade_success = 0x7f060188;
        public static final int zzsdk_icon_account = 0x7f06011b;
        public static final int zzsdk_icon_choose = 0x7f060181;
        public static final int zzsdk_icon_copy = 0x7f0600be;
        public static final int zzsdk_icon_fail = 0x7f06014b;
        public static final int zzsdk_icon_kf = 0x7f06017b;
        public static final int zzsdk_icon_modify_real_name_tip = 0x7f060190;
        public static final int zzsdk_icon_more = 0x7f06010b;
        public static final int zzsdk_icon_phone_number = 0x7f060134;
        public static final int zzsdk_icon_pwd = 0x7f0601c0;
        public static final int zzsdk_icon_success = 0x7f060131;
        public static final int zzsdk_icon_un_choose = 0x7f060179;
        public static final int zzsdk_icon_verification_code = 0x7f06015e;
        public static final int zzsdk_input_edittext_bg = 0x7f060176;
        public static final int zzsdk_input_edittext_focus_bg = 0x7f0601b5;
        public static final int zzsdk_last_login = 0x7f0601bf;
        public static final int zzsdk_loading_checked = 0x7f0601b3;
        public static final int zzsdk_loading_uncheck = 0x7f0601a6;
        public static final int zzsdk_login_history_bg = 0x7f060199;
        public static final int zzsdk_login_no_pwd_bg = 0x7f0600d4;
        public static final int zzsdk_login_no_pwd_btn = 0x7f060149;
        public static final int zzsdk_logo_phone = 0x7f0600c2;
        public static final int zzsdk_logo_platform = 0x7f06011d;
        public static final int zzsdk_logo_platform_account = 0x7f060121;
        public static final int zzsdk_logo_qq = 0x7f060138;
        public static final int zzsdk_logo_sina = 0x7f0600d1;
        public static final int zzsdk_logo_tap = 0x7f0601a0;
        public static final int zzsdk_logo_tourist = 0x7f060152;
        public static final int zzsdk_more_pay = 0x7f06019d;
        public static final int zzsdk_one_click_login_input = 0x7f0600fd;
        public static final int zzsdk_pay_bg = 0x7f0600c6;
        public static final int zzsdk_pay_list_scroll_bar = 0x7f0600c5;
        public static final int zzsdk_payment_pager_normal = 0x7f060120;
        public static final int zzsdk_payment_pager_select = 0x7f06011e;
        public static final int zzsdk_real_name_corner = 0x7f060184;
        public static final int zzsdk_real_name_gift_bg = 0x7f0600fa;
        public static final int zzsdk_real_name_register_bg = 0x7f060136;
        public static final int zzsdk_real_name_register_line = 0x7f0601b9;
        public static final int zzsdk_real_name_tips_corner = 0x7f06017d;
        public static final int zzsdk_red_dot = 0x7f060126;
        public static final int zzsdk_register_protocol_check_box = 0x7f060130;
        public static final int zzsdk_retract_pay = 0x7f0601a1;
        public static final int zzsdk_save_btn = 0x7f06018f;
        public static final int zzsdk_selector_dian = 0x7f06012c;
        public static final int zzsdk_time_background = 0x7f06016f;
        public static final int zzsdk_verify_code_gray = 0x7f0600f6;
        public static final int zzsdk_verify_code_input = 0x7f060191;
        public static final int zzsdk_video_view_bg_bar = 0x7f0601ba;
        public static final int zzsdk_video_view_full_screen = 0x7f06012a;
        public static final int zzsdk_video_view_no_full_screen = 0x7f06018e;
        public static final int zzsdk_video_view_play_static = 0x7f060173;
        public static final int zzsdk_video_view_silence = 0x7f060151;
        public static final int zzsdk_video_view_stop = 0x7f06011c;
        public static final int zzsdk_video_view_thumb_bar = 0x7f060129;
        public static final int zzsdk_video_view_thumb_dn = 0x7f060119;
        public static final int zzsdk_video_view_thumb_up = 0x7f0600f8;
        public static final int zzsdk_video_view_time = 0x7f0601b1;
        public static final int zzsdk_video_view_voice = 0x7f06016c;
        public static final int zzsdk_web_load_fail = 0x7f06018d;
        public static final int zzsdk_webview_progress_style = 0x7f0600da;

        /**
         * The private constructor stops instances from being created. The class exists only to hold
         * constants.
         */
        private drawable() {
        }
    }

    /**
     * Holds the integer IDs of the layout resources, in the same 0xPPTTEEEE form as the drawable IDs.
     * Here the type byte is 0x09, so every field must begin with 0x7f09. A layout ID given to a
     * drawable lookup, or the reverse, fails at runtime, because the type byte does not match.
     */
    public static final class layout {

        /**
         * These values are compile-time constants, so callers inline them. Code compiled against an
         * older value keeps using that older value until it is recompiled. Each ID must also equal the
         * ID for the same name in the packaged resource table, or inflating it will load the wrong
         * layout or throw.
         */
        public static final int zzsdk_layout_toolbar_main_color = 0x7f090089;

        public static final int zzsdk_layout_toolbar = 0x7f0900c2;

        public static final int zzsdk_layout_toolbar_later = 0x7f09006d;


        /**
         * Entries are not kept in ID order. Before adding one, check the whole class so that the low
         * four hex digits are not already taken. Two fields sharing an ID would inflate the same
         * layout.
         */
        public static final int zzsdk_dialog_phone_reg = 0x7f090056;
        public static final int zzsdk_dialog_loading = 0x7f090057;
        public static final int zzsdk_dialog_modify_password = 0x7f09005c;
        public static final int zzsdk_dialog_user_platform = 0x7f09005b;
        public static final int zzsdk_dialog_change_password = 0x7f090065;

        public static final int zzsdk_float_share = 0x7f09005a;
        public static final int zzsdk_float_wiki = 0x7f090060;
        public static final int zzsdk_dialog_help_support = 0x7f090083;
        public static final int zzsdk_item_am_function = 0x7f090059;
        public static final int zzsdk_dialog_new_help_support = 0x7f090064;
        public static final int zzsdk_dialog_custom_web = 0x7f090066;
        public static final int zzsdk_dialog_base_toolbar = 0x7f09006a;
        public static final int zzsdk_account_problem_webview = 0x7f090090;

        public static final int zzsdk_dialog_account_center = 0x7f090070;
        public static final int zzsdk_dialog_change_phone_old = 0x7f0900a6;
        public static final int zzsdk_dialog_account_manage = 0x7f090077;
        public static final int zzsdk_item_game = 0x7f090098;
        public static final int zzsdk_dialog_custom_notice = 0x7f0900d0;

        /**
         * The float and floatview prefixes belong to this same layout type. Their IDs use 0x7f09 like
         * the dialog layouts and share a single index space with them.
         */
        public static final int zzsdk_float_mine = 0x7f0900da;
        public static final int zzsdk_dialog_account_login = 0x7f0900aa;
        public static final int zzsdk_dialog_call_tip = 0x7f0900dc;
        public static final int zzsdk_dialog_get_code = 0x7f0900ca;
        public static final int zzsdk_dialog_phone_forget_pwd = 0x7f0900e2;
        public static final int zzsdk_dialog_account_register = 0x7f0900e0;

        public static final int zzsdk_dialog_login_without_phone = 0x7f0900a3;
        public static final int zzsdk_dialog_login_with_phone = 0x7f090097;
        public static final int zzsdk_dialog_phone_bind = 0x7f09008d;

        public static final int zzsdk_dialog_email_reset = 0x7f0900cd;

        public static final int zzsdk_float_club = 0x7f0900d6;

        public static final int zzsdk_pay_loading_tip = 0x7f090072;

        public static final int zzsdk_dialog_upgrade_account_success = 0x7f09009b;

        public static final int zzsdk_dialog_upgrade_account_without_phone = 0x7f090071;

        public static final int zzsdk_dialog_web_view = 0x7f0900e5;

        public static final int zzsdk_floatview_base_container = 0x7f09009f;
        public static final int zzsdk_floatview_recommend_game = 0x7f0900e1;

        public static final int zzsdk_dialog_exit_game = 0x7f0900ce;

        public static final int zzsdk_dialog_pre_announcement = 0x7f0900d9;

        public static final int zzsdk_floatview_real_name = 0x7f0900db;

        public static final int zzsdk_dialog_account_center_tips = 0x7f0900c0;
        public static final int zzsdk_dialog_account_pwd_verify = 0x7f0900b1;
        public static final int zzsdk_dialog_anti_addiction = 0x7f0900ac;
        public static final int zzsdk_dialog_audio_code = 0x7f09007b;
        public static final int zzsdk_dialog_change_phone_new = 0x7f0900cf;
        public static final int zzsdk_dialog_change_phone_success = 0x7f09006f;
        public static final int zzsdk_dialog_custom = 0x7f0900ba;
        public static final int zzsdk_dialog_delete_tip = 0x7f0900d8;
        public static final int zzsdk_dialog_email_bind = 0x7f09005e;
        public static final int zzsdk_dialog_email_forget_pwd = 0x7f090080;
        public static final int zzsdk_dialog_email_input = 0x7f0900a9;
        public static final int zzsdk_dialog_email_reset_tip = 0x7f09007e;
        public static final int zzsdk_dialog_email_success = 0x7f090058;
        public static final int zzsdk_dialog_find_pwd = 0x7f090067;
        public static final int zzsdk_dialog_forget_pwd = 0x7f0900d3;
        public static final int zzsdk_dialog_full_screen_modify_real_name = 0x7f090088;
        public static final int zzsdk_dialog_full_screen_real_name = 0x7f0900b7;
        public static final int zzsdk_dialog_gov_authing = 0x7f0900bb;
        public static final int zzsdk_dialog_help_center = 0x7f0900c4;
        public static final int zzsdk_dialog_input_code = 0x7f0900dd;
        public static final int zzsdk_dialog_lgame_announcement = 0x7f0900cb;
        /**
         * Item layouts such as this one are separate resources with their own IDs. Their numbers are
         * not derived from the parent layout's ID. For example, 0x7f09006c is not computed from
         * 0x7f0900cb.
         */
        public static final int zzsdk_dialog_lgame_announcement_item = 0x7f09006c;
        public static final int zzsdk_dialog_login_history = 0x7f0900b4;
        public static final int zzsdk_dialog_logout_ret = 0x7f090062;
        public static final int zzsdk_dialog_new_guide = 0x7f09007f;
        public static final int zzsdk_dialog_new_phone_bind = 0x7f0900c1;
        public static final int zzsdk_dialog_pay_tip = 0x7f09006e;
        public static final int zzsdk_dialog_people_appeal = 0x7f090074;
        public static final int zzsdk_dialog_phone_login = 0x7f0900b3;
        public static final int zzsdk_dialog_phone_number_verify = 0x7f0900d2;
        public static final int zzsdk_dialog_pre_real_name = 0x7f09008b;
        public static final int zzsdk_dialog_protocol = 0x7f090069;
        public static final int zzsdk_dialog_real_name_info = 0x7f0900b8;
        public static final int zzsdk_dialog_safe_guide = 0x7f0900be;
        public static final int zzsdk_dialog_security_verify = 0x7f090093;
        public static final int zzsdk_dialog_select_sub_account = 0x7f0900bd;
        public static final int zzsdk_dialog_set_account = 0x7f090081;
        public static final int zzsdk_dialog_set_password = 0x7f09008c;
        public static final int zzsdk_dialog_switch_sub_account = 0x7f090086;
        public static final int zzsdk_dialog_un_logout_notice = 0x7f0900ab;
        public static final int zzsdk_dialog_un_logout_ret = 0x7f090076;
        public static final int zzsdk_dialog_un_logout_sub_account = 0x7f090091;
        public static final int zzsdk_dialog_upgrade_account_tip = 0x7f090096;
        public static final int zzsdk_dialog_upgrade_account_with_phone = 0x7f090092;
        public static final int zzsdk_dialog_web = 0x7f09008e;
        public static final int zzsdk_exit_game_recommendation = 0x7f0900ad;
        public static final int zzsdk_exit_game_recommendation_item = 0x7f09009e;
        public static final int zzsdk_float_tourist_surplus_time = 0x7f090085;
        public static final int zzsdk_floatview_activity_kf = 0x7f090094;
        public static final int zzsdk_floatview_activity_video = 0x7f0900c7;
        public static final int zzsdk_floatview_activity_wiki = 0x7f0900b0;
        public static final int zzsdk_floatview_bind_phone = 0x7f0900ae;
        public static final int zzsdk_floatview_change_phone_new = 0x7f0900b2;
        public static final int zzsdk_floatview_change_phone_old = 0x7f0900df;
        public static final int zzsdk_floatview_friend_game_record = 0x7f090078;
        public static final int zzsdk_floatview_friend_game_record_gift_item = 0x7f0900e3;
        public static final int zzsdk_floatview_friend_game_record_item = 0x7f090082;
        public static final int zzsdk_floatview_friend_game_record_no_data = 0x7f0900c8;
        public static final int zzsdk_floatview_get_gift = 0x7f0900d7;
        public static final int zzsdk_floatview_get_gift_item = 0x7f09007a;
        public static final int zzsdk_floatview_gift = 0x7f0900b6;
        public static final int zzsdk_floatview_gift_detail = 0x7f0900a8;
        public static final int zzsdk_floatview_hide_popup = 0x7f0900c9;
        public static final int zzsdk_floatview_mine_setting = 0x7f090068;
        public static final int zzsdk_floatview_my_gift = 0x7f0900c5;
        public static final int zzsdk_floatview_my_gift_item = 0x7f0900bf;
        public static final int zzsdk_floatview_prompt_popup = 0x7f090099;
        public static final int zzsdk_floatview_real_name_info = 0x7f0900a2;
        public static final int zzsdk_floatview_recommend_game_detail = 0x7f090061;
        public static final int zzsdk_floatview_recommend_game_item = 0x7f0900a4;
        public static final int zzsdk_floatview_reward_gift_item = 0x7f0900c6;
        public static final int zzsdk_floatview_shake = 0x7f09007d;
        public static final int zzsdk_floatview_you_may_like = 0x7f09005f;
        public static final int zzsdk_floatview_you_may_like_game_item = 0x7f09008a;
        public static final int zzsdk_item_login_history_account = 0x7f090073;
        public static final int zzsdk_item_login_history_popwindow = 0x7f0900e6;
        public static final int zzsdk_item_login_method = 0x7f09009c;
        public static final int zzsdk_item_realname_gift = 0x7f09009d;
        public static final int zzsdk_item_realname_info = 0x7f090079;
        public static final int zzsdk_item_up_function = 0x7f090087;
        public static final int zzsdk_layout_auto_login = 0x7f0900c3;
        public static final int zzsdk_layout_bottom_phone_email = 0x7f09005d;
        public static final int zzsdk_layout_enter_game = 0x7f090084;
        public static final int zzsdk_layout_login_history_popwindow = 0x7f0900b5;
        public static final int zzsdk_pay_main_ui = 0x7f0900a5;
        public static final int zzsdk_real_name_tip = 0x7f0900d5;
        public static final int zzsdk_video_view_play_control = 0x7f0900e4;
        public static final int zzsdk_view_security_code = 0x7f090075;

        /**
         * The private constructor prevents instantiation. Only the static constants are meant to be
         * used.
         */
        private layout() {
        }
    }
}
