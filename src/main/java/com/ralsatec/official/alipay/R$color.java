package com.ralsatec.official.alipay;

/**
 * Color resource IDs share the 0x7f package byte and the 0x04 type byte, followed by an entry
 * index. For example, zzsdk_bg_color 0x7f04013d has entry 0x013d.
 */
public final class R$color {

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
    private R$color() {
    }
}
