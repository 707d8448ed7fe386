package com.ralsatec.official.alipay;

/**
 * Holds the integer IDs of the drawable resources. Each value has to match the ID assigned to that
 * drawable in the resource table packaged with the app. If a value drifts from that table, a
 * lookup either fails with a resource-not-found error or silently loads a different image.
 */
public final class R$drawable {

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
    private R$drawable() {
    }

}
