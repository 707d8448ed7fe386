package com.ralsatec.official.alipay;

/**
 * Holds the integer IDs of the layout resources, in the same 0xPPTTEEEE form as the drawable IDs.
 * Here the type byte is 0x09, so every field must begin with 0x7f09. A layout ID given to a
 * drawable lookup, or the reverse, fails at runtime, because the type byte does not match.
 */
public final class R$layout {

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
    private R$layout() {
    }

}
