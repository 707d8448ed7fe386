/*
 * Holds one int constant per named string entry and acts as a lookup table from a readable name to
 * a numeric identifier. The class has no behaviour and no mutable state, so no call order matters.
 * Callers read a field and pass the number on. Each field is static final with a constant
 * initializer, so the Java compiler copies its value into every caller at compile time. Editing a
 * value here changes nothing in already compiled callers until they are rebuilt against this
 * class.
 */
package com.ralsatec.official.taptap;

/**
 * The class is final, and its name contains a dollar sign, which Java accepts in identifiers.
 * Source code must write R$string; writing R.string would instead ask for a member type named
 * string inside a class named R.
 */
public final class R$string {

  /**
   * The private constructor and the final modifier on the class together mean no instance or
   * subclass can exist. The fields are reached only statically, for example R$string.zzsdk_login,
   * and never through an object.
   */
  private R$string() {}

  /**
   * Every value in the class shares the upper half 0x7f0d, so entries differ only in their low 16
   * bits. This one, 0x7f0d012a, is 0x7f0d0000 (2131558400) plus 0x12a (298), which gives
   * 2131558698. That decimal form is what appears if the int is printed with a plain conversion.
   */
  public static final int zzsdk_account = 0x7f0d012a;

  /**
   * Fields are ordered by name, not by value. zzsdk_account_center, at 0x7f0d00f2, follows
   * zzsdk_account, at 0x7f0d012a, although its value is smaller. Neighbouring fields therefore
   * have no numeric relation, and a search for related entries must go by name.
   */
  public static final int zzsdk_account_center = 0x7f0d00f2;

  /**
   * The bold and normal parts of a tip are separate entries with unrelated values, 0x7f0d01fb here
   * and 0x7f0d01da for the normal part. Code that shows both parts must fetch two identifiers;
   * adding or subtracting a fixed offset from one does not reach the other.
   */
  public static final int zzsdk_account_center_tips0_bold = 0x7f0d01fb;

  public static final int zzsdk_account_center_tips0_normal = 0x7f0d01da;

  public static final int zzsdk_account_center_tips1_bold = 0x7f0d010c;

  public static final int zzsdk_account_center_tips1_normal = 0x7f0d022c;

  public static final int zzsdk_account_center_tips2_bold = 0x7f0d0185;

  public static final int zzsdk_account_center_tips2_normal = 0x7f0d00e5;

  public static final int zzsdk_account_delete_continue = 0x7f0d0141;

  /**
   * The numbered suffix does not follow value order. tips1 is 0x7f0d016b, tips2 is 0x7f0d016a and
   * tips3 is 0x7f0d016c. A loop that builds tipsN by adding N minus one to tips1 would return
   * tips1 and then tips3 for the first two steps. The three fields have to be named explicitly.
   */
  public static final int zzsdk_account_delete_tips1 = 0x7f0d016b;

  public static final int zzsdk_account_delete_tips2 = 0x7f0d016a;

  public static final int zzsdk_account_delete_tips3 = 0x7f0d016c;

  public static final int zzsdk_account_failed_tip = 0x7f0d01b7;

  public static final int zzsdk_account_into_special_char = 0x7f0d0217;

  public static final int zzsdk_account_login = 0x7f0d0207;

  public static final int zzsdk_account_logout = 0x7f0d01c0;

  public static final int zzsdk_account_manage = 0x7f0d010b;

  public static final int zzsdk_account_not_allow_phone_number = 0x7f0d0221;

  public static final int zzsdk_account_pwd_verify = 0x7f0d010d;

  public static final int zzsdk_account_reg = 0x7f0d011a;

  public static final int zzsdk_account_safe = 0x7f0d0153;

  public static final int zzsdk_account_save_album = 0x7f0d01b9;

  public static final int zzsdk_account_save_failed = 0x7f0d01a1;

  public static final int zzsdk_add_common_used = 0x7f0d01ca;

  public static final int zzsdk_add_new_account = 0x7f0d011f;

  public static final int zzsdk_agree_save_account_album = 0x7f0d017a;

  public static final int zzsdk_already_bind_phone = 0x7f0d016f;

  public static final int zzsdk_apply_time = 0x7f0d0116;

  public static final int zzsdk_auth_realname = 0x7f0d00f6;

  public static final int zzsdk_auth_realname_done = 0x7f0d0192;

  public static final int zzsdk_auth_realname_failed = 0x7f0d01d4;

  public static final int zzsdk_auth_realname_gift = 0x7f0d0226;

  public static final int zzsdk_auth_realname_receive_gift = 0x7f0d017f;

  public static final int zzsdk_auth_realname_succeed = 0x7f0d01f8;

  public static final int zzsdk_auto_login_tip = 0x7f0d0233;

  public static final int zzsdk_balance_desc = 0x7f0d01ec;

  public static final int zzsdk_bind_account = 0x7f0d01df;

  public static final int zzsdk_bind_email = 0x7f0d013e;

  public static final int zzsdk_bind_email_next_tip = 0x7f0d019a;

  /**
   * Success and failure messages for the same action are not adjacent. The send failure is
   * 0x7f0d0252 and the send success, two fields below, is 0x7f0d0106. Code that chooses between
   * them must pick the field by outcome, not compute one value from the other.
   */
  public static final int zzsdk_bind_email_send_fail = 0x7f0d0252;

  public static final int zzsdk_bind_email_send_success = 0x7f0d0106;

  public static final int zzsdk_bind_email_tip = 0x7f0d0110;

  public static final int zzsdk_bind_failed = 0x7f0d0155;

  public static final int zzsdk_bind_new_phone_tip = 0x7f0d01b2;

  public static final int zzsdk_bind_other_method = 0x7f0d019d;

  public static final int zzsdk_bind_phone = 0x7f0d0205;

  public static final int zzsdk_bind_phone_get_gift = 0x7f0d01dd;

  /**
   * 0x7f0d00df is the smallest value among these fields, and 0x7f0d025c, held by
   * zzsdk_logout_sub_account_tips, is the largest. The span has 382 slots, so a range check that
   * accepts only this span must be widened whenever an entry outside it is added.
   */
  public static final int zzsdk_bind_phone_now = 0x7f0d00df;

  public static final int zzsdk_bind_phone_succeed_tip = 0x7f0d0190;

  public static final int zzsdk_bind_phone_tip = 0x7f0d01ea;

  public static final int zzsdk_bind_success_relogin = 0x7f0d0187;

  public static final int zzsdk_call_kf = 0x7f0d00ea;

  public static final int zzsdk_call_kf_phone = 0x7f0d00fa;

  public static final int zzsdk_call_you_later = 0x7f0d00f3;

  /**
   * The field is referenced by exactly this spelling. Renaming it, even to a near match, breaks
   * every caller that uses the old name, and that break shows up only as a compile error in those
   * callers.
   */
  public static final int zzsdk_cancle = 0x7f0d0117;

  public static final int zzsdk_card_hint = 0x7f0d01ff;

  public static final int zzsdk_cd_card = 0x7f0d021c;

  public static final int zzsdk_change_account = 0x7f0d019e;

  public static final int zzsdk_change_account_password = 0x7f0d010e;

  public static final int zzsdk_change_phone = 0x7f0d014d;

  public static final int zzsdk_change_phone_commit = 0x7f0d0224;

  public static final int zzsdk_change_phone_fail = 0x7f0d00ff;

  public static final int zzsdk_change_phone_info = 0x7f0d0193;

  public static final int zzsdk_change_phone_success = 0x7f0d020d;

  public static final int zzsdk_check_phone_succeed = 0x7f0d0150;

  public static final int zzsdk_choose_pay_type = 0x7f0d01a9;

  public static final int zzsdk_coin_name = 0x7f0d0256;

  public static final int zzsdk_common_privacy_policy = 0x7f0d00e7;

  public static final int zzsdk_common_user_agreement = 0x7f0d00fd;

  /**
   * zzsdk_confirm and zzsdk_confirm_ are two distinct fields with distinct values, 0x7f0d020b and
   * 0x7f0d0152. The trailing underscore is part of the name, so code must spell out which of the
   * two it wants.
   */
  public static final int zzsdk_confirm = 0x7f0d020b;

  public static final int zzsdk_confirm_ = 0x7f0d0152;

  public static final int zzsdk_confirm_modify = 0x7f0d011b;

  public static final int zzsdk_confirm_reset_email = 0x7f0d0214;

  public static final int zzsdk_confirm_reset_email_tip = 0x7f0d01dc;

  public static final int zzsdk_contact_kefu = 0x7f0d017c;

  public static final int zzsdk_copy_public_wechat = 0x7f0d020c;

  public static final int zzsdk_count_down = 0x7f0d01d6;

  public static final int zzsdk_current_phone_number = 0x7f0d019b;

  public static final int zzsdk_delete_account = 0x7f0d01cb;

  public static final int zzsdk_delete_tip = 0x7f0d01f3;

  public static final int zzsdk_email_forget_pwd_tip = 0x7f0d0177;

  public static final int zzsdk_encounter_problem = 0x7f0d0125;

  public static final int zzsdk_encounter_problems = 0x7f0d01b4;

  public static final int zzsdk_enter_game = 0x7f0d00e0;

  public static final int zzsdk_execute_time = 0x7f0d0101;

  public static final int zzsdk_exit_game = 0x7f0d023f;

  public static final int zzsdk_exit_game_recommendation_download = 0x7f0d01c5;

  public static final int zzsdk_exit_game_recommendation_start_game = 0x7f0d01e2;

  public static final int zzsdk_exit_game_tip = 0x7f0d0111;

  /**
   * Because the value is a compile-time constant, it can serve as a case label in a switch. If two
   * fields used in the same switch ever held the same value, that switch would fail to compile
   * with a duplicate label error rather than misroute at run time.
   */
  public static final int zzsdk_exit_pass_card = 0x7f0d01d9;

  public static final int zzsdk_exit_tip = 0x7f0d01b1;

  public static final int zzsdk_find_pwd_tip = 0x7f0d0213;

  public static final int zzsdk_findpwd_people = 0x7f0d0225;

  /**
   * The name with the trailing digit 2 is a separate entry, 0x7f0d01c7, from zzsdk_findpwd_people,
   * 0x7f0d0225. The digit does not mean the value is one higher, and the two are not
   * interchangeable.
   */
  public static final int zzsdk_findpwd_people2 = 0x7f0d01c7;

  public static final int zzsdk_finish_and_enter_game = 0x7f0d012d;

  public static final int zzsdk_finish_in_game = 0x7f0d0134;

  public static final int zzsdk_finish_register = 0x7f0d0200;

  public static final int zzsdk_floatview_bind_phone = 0x7f0d018d;

  public static final int zzsdk_floatview_bind_phone_gift = 0x7f0d0148;

  public static final int zzsdk_floatview_click_check = 0x7f0d020f;

  public static final int zzsdk_floatview_click_shrink = 0x7f0d022b;

  public static final int zzsdk_floatview_club = 0x7f0d01e6;

  public static final int zzsdk_floatview_confirm_get_gift = 0x7f0d0218;

  public static final int zzsdk_floatview_current_phone = 0x7f0d019c;

  public static final int zzsdk_floatview_drag_hide = 0x7f0d0107;

  /**
   * The three empty-state entries for this group, no data, no gift and no received gift, carry
   * unrelated values: 0x7f0d01a8, 0x7f0d013a and 0x7f0d00ee. A caller that shows a different empty
   * message per case needs all three fields.
   */
  public static final int zzsdk_floatview_fgr_no_data = 0x7f0d01a8;

  public static final int zzsdk_floatview_fgr_no_gift = 0x7f0d013a;

  public static final int zzsdk_floatview_fgr_no_received_gift = 0x7f0d00ee;

  public static final int zzsdk_floatview_friend_game_record = 0x7f0d01c2;

  public static final int zzsdk_floatview_friend_game_record_friend_name = 0x7f0d0241;

  public static final int zzsdk_floatview_friend_game_record_phone = 0x7f0d014b;

  public static final int zzsdk_floatview_friend_game_record_server_name = 0x7f0d0133;

  public static final int zzsdk_floatview_get_contacts_failed = 0x7f0d010f;

  public static final int zzsdk_floatview_get_gift = 0x7f0d00e8;

  /**
   * This combined copy-success entry, 0x7f0d0181, is distinct from
   * zzsdk_floatview_gift_code_copy_success, 0x7f0d024b. Choosing one instead of the other changes
   * which text is fetched, even though both names end in the same words.
   */
  public static final int zzsdk_floatview_get_gift_and_code_copy_success = 0x7f0d0181;

  public static final int zzsdk_floatview_get_gift_item_status_receive = 0x7f0d00f7;

  public static final int zzsdk_floatview_get_gift_item_status_received = 0x7f0d0169;

  public static final int zzsdk_floatview_get_gift_item_status_view = 0x7f0d01ae;

  public static final int zzsdk_floatview_get_gift_status_fail = 0x7f0d01bd;

  public static final int zzsdk_floatview_gift = 0x7f0d024a;

  public static final int zzsdk_floatview_gift_charge_amount = 0x7f0d0160;

  public static final int zzsdk_floatview_gift_code_copy_success = 0x7f0d024b;

  public static final int zzsdk_floatview_gift_content = 0x7f0d012e;

  public static final int zzsdk_floatview_gift_deadline = 0x7f0d0227;

  /**
   * The device-limit and uid-limit entries sit apart by name and by value, 0x7f0d01af here and
   * 0x7f0d01b3 below. Code that reports a receive limit must choose the field matching the limit
   * it checked.
   */
  public static final int zzsdk_floatview_gift_device_receive_limit = 0x7f0d01af;

  public static final int zzsdk_floatview_gift_instructions = 0x7f0d0151;

  public static final int zzsdk_floatview_gift_pick_condition = 0x7f0d01f2;

  public static final int zzsdk_floatview_gift_pick_failed = 0x7f0d00e1;

  public static final int zzsdk_floatview_gift_pick_success = 0x7f0d0145;

  public static final int zzsdk_floatview_gift_pick_time = 0x7f0d0122;

  public static final int zzsdk_floatview_gift_rmb = 0x7f0d014f;

  public static final int zzsdk_floatview_gift_uid_receive_limit = 0x7f0d01b3;

  public static final int zzsdk_floatview_gift_value = 0x7f0d0137;

  public static final int zzsdk_floatview_has_new_gift = 0x7f0d0147;

  public static final int zzsdk_floatview_look_more = 0x7f0d0257;

  public static final int zzsdk_floatview_mine = 0x7f0d01e8;

  public static final int zzsdk_floatview_my_gift = 0x7f0d0235;

  public static final int zzsdk_floatview_my_gift_copy = 0x7f0d0105;

  public static final int zzsdk_floatview_not_show_again = 0x7f0d00f4;

  public static final int zzsdk_floatview_setting_display_to_friend = 0x7f0d00eb;

  public static final int zzsdk_floatview_setting_relogin_show_float = 0x7f0d0236;

  public static final int zzsdk_floatview_setting_show_floatview = 0x7f0d00fb;

  public static final int zzsdk_floatview_share = 0x7f0d0203;

  public static final int zzsdk_floatview_verify_gift = 0x7f0d0232;

  public static final int zzsdk_floatview_wiki = 0x7f0d016e;

  public static final int zzsdk_floatview_wiki_upper = 0x7f0d019f;

  /**
   * The yml_detail group is held together only by its shared name prefix. Its values run from
   * 0x7f0d00e3 to 0x7f0d0251, which overlap values of unrelated entries, so membership in the
   * group cannot be tested by a numeric range.
   */
  public static final int zzsdk_floatview_yml_detail_game_gift_code = 0x7f0d0128;

  public static final int zzsdk_floatview_yml_detail_game_gift_condition = 0x7f0d00ec;

  public static final int zzsdk_floatview_yml_detail_game_gift_content = 0x7f0d016d;

  public static final int zzsdk_floatview_yml_detail_game_gift_deadline = 0x7f0d0251;

  public static final int zzsdk_floatview_yml_detail_game_gift_download = 0x7f0d0143;

  public static final int zzsdk_floatview_yml_detail_game_gift_download_game = 0x7f0d01e9;

  public static final int zzsdk_floatview_yml_detail_game_gift_inactivated = 0x7f0d01eb;

  public static final int zzsdk_floatview_yml_detail_game_gift_name = 0x7f0d0228;

  public static final int zzsdk_floatview_yml_detail_game_gift_open_web_page = 0x7f0d00e3;

  public static final int zzsdk_floatview_yml_detail_game_gift_tips = 0x7f0d0164;

  public static final int zzsdk_floatview_yml_detail_game_gift_title = 0x7f0d0196;

  public static final int zzsdk_floatview_yml_detail_game_gift_value = 0x7f0d0186;

  public static final int zzsdk_floatview_yml_detail_game_introduction = 0x7f0d01c3;

  public static final int zzsdk_floatview_yml_detail_game_video = 0x7f0d01fc;

  public static final int zzsdk_floatview_yml_detail_null_introduction = 0x7f0d0108;

  public static final int zzsdk_floatview_you_may_like = 0x7f0d01de;

  public static final int zzsdk_forget_pwd = 0x7f0d0154;

  public static final int zzsdk_forget_pwd_tip = 0x7f0d0166;

  public static final int zzsdk_found_pwd = 0x7f0d017e;

  public static final int zzsdk_game_account = 0x7f0d01be;

  public static final int zzsdk_get_audio_code = 0x7f0d01ed;

  public static final int zzsdk_get_audio_code_tip = 0x7f0d0230;

  public static final int zzsdk_get_code = 0x7f0d01bc;

  public static final int zzsdk_get_code_succeed = 0x7f0d01aa;

  /**
   * The trailing underscore belongs to the name, as in zzsdk_confirm_. Callers have to keep it
   * when they reference the field.
   */
  public static final int zzsdk_get_code_time_ = 0x7f0d01c9;

  public static final int zzsdk_get_contact_failed = 0x7f0d011c;

  public static final int zzsdk_get_email_code_succeed = 0x7f0d0209;

  public static final int zzsdk_get_info_fail = 0x7f0d0208;

  public static final int zzsdk_get_sms_code = 0x7f0d0126;

  public static final int zzsdk_get_voice_code_failed = 0x7f0d022a;

  public static final int zzsdk_gift_realname_code = 0x7f0d0130;

  public static final int zzsdk_gift_realname_code_hint = 0x7f0d00ed;

  public static final int zzsdk_gift_realname_idcard = 0x7f0d022d;

  public static final int zzsdk_gift_realname_idcard_hint = 0x7f0d0121;

  public static final int zzsdk_gift_realname_name = 0x7f0d0102;

  public static final int zzsdk_gift_realname_name_hint = 0x7f0d0237;

  public static final int zzsdk_gift_realname_phone = 0x7f0d01f6;

  public static final int zzsdk_gift_realname_phone_hint = 0x7f0d0210;

  public static final int zzsdk_gift_realname_reg = 0x7f0d0115;

  public static final int zzsdk_gift_realname_success_tip = 0x7f0d018e;

  public static final int zzsdk_gift_realname_tip = 0x7f0d01d3;

  public static final int zzsdk_gift_realname_tip_2 = 0x7f0d024d;

  public static final int zzsdk_gift_realname_title = 0x7f0d0238;

  public static final int zzsdk_go_real_name = 0x7f0d013f;

  public static final int zzsdk_help_center = 0x7f0d00f9;

  public static final int zzsdk_help_dialing = 0x7f0d021a;

  public static final int zzsdk_help_support = 0x7f0d0176;

  public static final int zzsdk_help_version = 0x7f0d010a;

  public static final int zzsdk_hero_entertainment_privacy_policy = 0x7f0d0139;

  public static final int zzsdk_hero_entertainment_user_agreement = 0x7f0d0103;

  public static final int zzsdk_hide = 0x7f0d00fe;

  public static final int zzsdk_hint_edit_account = 0x7f0d013d;

  public static final int zzsdk_hint_edit_card_num = 0x7f0d025b;

  public static final int zzsdk_hint_edit_email = 0x7f0d0158;

  public static final int zzsdk_hint_edit_name = 0x7f0d01cc;

  public static final int zzsdk_hint_edit_new_pwd = 0x7f0d0229;

  public static final int zzsdk_hint_edit_phone = 0x7f0d01f0;

  public static final int zzsdk_hint_edit_phone_code = 0x7f0d01e4;

  public static final int zzsdk_hint_edit_pwd = 0x7f0d012b;

  public static final int zzsdk_hykb = 0x7f0d0138;

  public static final int zzsdk_i_consider_again = 0x7f0d012f;

  public static final int zzsdk_i_know = 0x7f0d0219;

  /**
   * zzsdk_i_know, zzsdk_i_know2 and zzsdk_i_know2_with_count_down are three independent entries:
   * 0x7f0d0219, 0x7f0d0249 and 0x7f0d01f5. Moving a caller from one to another changes the entry
   * it resolves to, not just a variant of the same one.
   */
  public static final int zzsdk_i_know2 = 0x7f0d0249;

  public static final int zzsdk_i_know2_with_count_down = 0x7f0d01f5;

  public static final int zzsdk_idcard_rule = 0x7f0d0178;

  public static final int zzsdk_info_contact = 0x7f0d025a;

  public static final int zzsdk_info_idcard = 0x7f0d01b0;

  public static final int zzsdk_info_notes = 0x7f0d0223;

  public static final int zzsdk_info_realname = 0x7f0d01d1;

  public static final int zzsdk_input_email = 0x7f0d0222;

  public static final int zzsdk_install_failed = 0x7f0d0156;

  public static final int zzsdk_kf_email = 0x7f0d0172;

  public static final int zzsdk_kf_phone = 0x7f0d01fa;

  public static final int zzsdk_kf_qq = 0x7f0d024e;

  public static final int zzsdk_kf_wechat = 0x7f0d023e;

  public static final int zzsdk_kindly_reminder = 0x7f0d0175;

  public static final int zzsdk_kindly_reminder_tip = 0x7f0d01d2;

  public static final int zzsdk_last_apply_time = 0x7f0d0136;

  /**
   * zzsdk_last_login, 0x7f0d0112, and zzsdk_last_login2, 0x7f0d015b, are separate fields. The
   * suffix digit says nothing about the value.
   */
  public static final int zzsdk_last_login = 0x7f0d0112;

  public static final int zzsdk_last_login2 = 0x7f0d015b;

  public static final int zzsdk_later = 0x7f0d0231;

  public static final int zzsdk_loading_hard = 0x7f0d0142;

  public static final int zzsdk_login = 0x7f0d01e7;

  public static final int zzsdk_login_game = 0x7f0d0182;

  public static final int zzsdk_login_no_pwd = 0x7f0d01e3;

  public static final int zzsdk_login_no_pwd_error = 0x7f0d021f;

  public static final int zzsdk_login_no_pwd_input_phone = 0x7f0d022e;

  public static final int zzsdk_login_the_phone = 0x7f0d0109;

  public static final int zzsdk_logout_pass_card = 0x7f0d01c4;

  public static final int zzsdk_logout_pass_card_tips = 0x7f0d0173;

  /**
   * 0x7f0d025c is the largest value in the class, so a newly added entry placed at the end of the
   * value space would come after it, at 0x7f0d025d or beyond.
   */
  public static final int zzsdk_logout_sub_account_tips = 0x7f0d025c;

  public static final int zzsdk_logoutint_notice = 0x7f0d015a;

  public static final int zzsdk_miss_account_warn = 0x7f0d0161;

  public static final int zzsdk_modify_failed = 0x7f0d01ac;

  public static final int zzsdk_modify_pwd = 0x7f0d00f5;

  /**
   * Two fields have names that differ by a single letter, zzsdk_modify_pwd_loading at 0x7f0d01a5
   * and zzsdk_modity_pwd_loading at 0x7f0d0198. They are separate entries. Renaming or removing
   * either one changes what existing callers compile against, so each reference should be checked
   * against its exact spelling.
   */
  public static final int zzsdk_modify_pwd_loading = 0x7f0d01a5;

  public static final int zzsdk_modify_real_name = 0x7f0d023d;

  public static final int zzsdk_modify_real_name_info = 0x7f0d0254;

  public static final int zzsdk_modify_success = 0x7f0d01a3;

  public static final int zzsdk_modity_pwd_loading = 0x7f0d0198;

  public static final int zzsdk_more_game = 0x7f0d00e2;

  public static final int zzsdk_more_pay_type = 0x7f0d018c;

  public static final int zzsdk_network_error_retry_login = 0x7f0d01ad;

  public static final int zzsdk_next_step = 0x7f0d0242;

  public static final int zzsdk_next_time = 0x7f0d0129;

  public static final int zzsdk_no_bind_phone = 0x7f0d0104;

  public static final int zzsdk_no_phone_tip = 0x7f0d0204;

  public static final int zzsdk_no_upgrade_account = 0x7f0d01b5;

  public static final int zzsdk_not_get_code = 0x7f0d0124;

  public static final int zzsdk_not_select_login_account = 0x7f0d017d;

  public static final int zzsdk_other_login = 0x7f0d014e;

  public static final int zzsdk_other_method = 0x7f0d01ba;

  public static final int zzsdk_password = 0x7f0d0120;

  public static final int zzsdk_password_digits = 0x7f0d0234;

  public static final int zzsdk_password_tip = 0x7f0d0220;

  public static final int zzsdk_pay_amount = 0x7f0d0180;

  public static final int zzsdk_people_appeal = 0x7f0d01b8;

  public static final int zzsdk_phone_account = 0x7f0d0100;

  public static final int zzsdk_phone_bind = 0x7f0d0171;

  public static final int zzsdk_phone_login = 0x7f0d0243;

  /**
   * Values are plain ints and are compared with ==. Since each is inlined at compile time, a
   * caller comparing against R$string.zzsdk_phone_number_is_err is really comparing against the
   * literal 0x7f0d015f baked into its own class.
   */
  public static final int zzsdk_phone_number_is_err = 0x7f0d015f;

  public static final int zzsdk_phone_number_verify = 0x7f0d01c6;

  public static final int zzsdk_phone_reg = 0x7f0d012c;

  public static final int zzsdk_phone_same = 0x7f0d01d0;

  public static final int zzsdk_platform_accout = 0x7f0d01d8;

  public static final int zzsdk_platform_accout_common = 0x7f0d00f0;

  public static final int zzsdk_play_account_reg = 0x7f0d0174;

  public static final int zzsdk_please_input_code = 0x7f0d0140;

  public static final int zzsdk_please_input_email_code = 0x7f0d01ee;

  public static final int zzsdk_problem_account = 0x7f0d0179;

  public static final int zzsdk_problem_recharge = 0x7f0d01cd;

  public static final int zzsdk_props = 0x7f0d00f8;

  public static final int zzsdk_protocol = 0x7f0d01f4;

  public static final int zzsdk_protocol_agree = 0x7f0d0215;

  public static final int zzsdk_protocol_common = 0x7f0d014c;

  public static final int zzsdk_protocol_content = 0x7f0d0246;

  public static final int zzsdk_protocol_hint = 0x7f0d0131;

  public static final int zzsdk_protocol_name = 0x7f0d018f;

  public static final int zzsdk_protocol_public_hint = 0x7f0d00f1;

  public static final int zzsdk_protocol_refuse = 0x7f0d0184;

  public static final int zzsdk_protocol_shake_prompt = 0x7f0d0146;

  public static final int zzsdk_protocol_title = 0x7f0d0258;

  public static final int zzsdk_pwd_not_same = 0x7f0d015e;

  public static final int zzsdk_qq = 0x7f0d01c1;

  public static final int zzsdk_quick_game = 0x7f0d0240;

  public static final int zzsdk_quick_login = 0x7f0d01a4;

  public static final int zzsdk_real_name = 0x7f0d01f1;

  public static final int zzsdk_real_name_hint = 0x7f0d023a;

  public static final int zzsdk_real_name_protocol = 0x7f0d0144;

  public static final int zzsdk_real_name_reg = 0x7f0d01fd;

  public static final int zzsdk_real_name_reg_des = 0x7f0d020a;

  public static final int zzsdk_realname = 0x7f0d01ab;

  /**
   * Similar names do not imply nearby values. zzsdk_realname_info is 0x7f0d0165, while
   * zzsdk_real_name_reg just above is 0x7f0d01fd, so entries cannot be grouped by value to find
   * related ones.
   */
  public static final int zzsdk_realname_info = 0x7f0d0165;

  public static final int zzsdk_realname_tip2 = 0x7f0d0201;

  public static final int zzsdk_realname_title = 0x7f0d0159;

  public static final int zzsdk_receive = 0x7f0d00ef;

  public static final int zzsdk_recharge_instructions = 0x7f0d00e4;

  public static final int zzsdk_recharge_money = 0x7f0d00e9;

  public static final int zzsdk_recommend = 0x7f0d0259;

  public static final int zzsdk_register = 0x7f0d01b6;

  public static final int zzsdk_register_account = 0x7f0d023b;

  public static final int zzsdk_register_failed = 0x7f0d0149;

  public static final int zzsdk_register_success = 0x7f0d0211;

  public static final int zzsdk_request_err_tip = 0x7f0d0127;

  public static final int zzsdk_resend_code = 0x7f0d022f;

  public static final int zzsdk_reset_email = 0x7f0d0253;

  public static final int zzsdk_role_id = 0x7f0d0183;

  public static final int zzsdk_save_account_to_phone = 0x7f0d01f7;

  public static final int zzsdk_save_pic_loading = 0x7f0d0170;

  public static final int zzsdk_security_verify = 0x7f0d011e;

  public static final int zzsdk_select_login_type = 0x7f0d011d;

  public static final int zzsdk_select_sub_account = 0x7f0d024c;

  public static final int zzsdk_send_active_email = 0x7f0d0118;

  public static final int zzsdk_send_email_code = 0x7f0d01cf;

  public static final int zzsdk_send_message_to = 0x7f0d0248;

  public static final int zzsdk_send_register = 0x7f0d013b;

  public static final int zzsdk_set_account_password = 0x7f0d0162;

  public static final int zzsdk_set_account_tip = 0x7f0d0191;

  public static final int zzsdk_set_bind_email = 0x7f0d01a6;

  public static final int zzsdk_set_login_name = 0x7f0d01e5;

  public static final int zzsdk_set_new_password = 0x7f0d021b;

  public static final int zzsdk_set_password = 0x7f0d01a0;

  public static final int zzsdk_sina = 0x7f0d01a2;

  public static final int zzsdk_sub_tip = 0x7f0d0255;

  public static final int zzsdk_submit_certify = 0x7f0d0244;

  public static final int zzsdk_sure_delete = 0x7f0d0194;

  /**
   * zzsdk_surplus_time, zzsdk_the_month_surplus and zzsdk_today_surplus are three fields, at
   * 0x7f0d0119, 0x7f0d0239 and 0x7f0d0189. Code showing a remaining amount for a given period must
   * pick the field for that period.
   */
  public static final int zzsdk_surplus_time = 0x7f0d0119;

  public static final int zzsdk_the_month_surplus = 0x7f0d0239;

  public static final int zzsdk_tip = 0x7f0d00e6;

  public static final int zzsdk_tip_bind_email_send = 0x7f0d017b;

  public static final int zzsdk_tip_edit_email = 0x7f0d0195;

  public static final int zzsdk_tip_email_error = 0x7f0d01bf;

  public static final int zzsdk_tip_tourist = 0x7f0d01bb;

  public static final int zzsdk_tishi = 0x7f0d01ef;

  public static final int zzsdk_today_surplus = 0x7f0d0189;

  public static final int zzsdk_tourist = 0x7f0d0135;

  public static final int zzsdk_tourist_account = 0x7f0d0216;

  public static final int zzsdk_tourist_remaining_time_not_enough = 0x7f0d01d5;

  public static final int zzsdk_tourist_upgrade_account = 0x7f0d01ce;

  /**
   * The three tourist upgrade entries, login account, success and tip, are listed together by name
   * but hold 0x7f0d0132, 0x7f0d01a7 and 0x7f0d0168, so their order carries no meaning.
   */
  public static final int zzsdk_tourist_upgrade_login_account = 0x7f0d0132;

  public static final int zzsdk_tourist_upgrade_success = 0x7f0d01a7;

  public static final int zzsdk_tourist_upgrade_tip = 0x7f0d0168;

  /**
   * The un_logout and logout sub-account tips are opposite cases with separate values, 0x7f0d018b
   * here and 0x7f0d025c for zzsdk_logout_sub_account_tips. Swapping them would fetch the other
   * message without any compile-time warning, since both are plain ints.
   */
  public static final int zzsdk_un_logout_sub_account_tips = 0x7f0d018b;

  public static final int zzsdk_uname_login = 0x7f0d0157;

  public static final int zzsdk_uname_reg = 0x7f0d0163;

  public static final int zzsdk_unknown = 0x7f0d01f9;

  public static final int zzsdk_up_account = 0x7f0d0245;

  public static final int zzsdk_up_current_login = 0x7f0d0199;

  public static final int zzsdk_up_my_game = 0x7f0d018a;

  public static final int zzsdk_up_suggest = 0x7f0d0212;

  public static final int zzsdk_up_tourist = 0x7f0d0197;

  public static final int zzsdk_upgrade = 0x7f0d01d7;

  public static final int zzsdk_upgrade_account = 0x7f0d015c;

  public static final int zzsdk_upgrade_account_colon = 0x7f0d013c;

  public static final int zzsdk_upgrade_account_tip = 0x7f0d0188;

  public static final int zzsdk_upgrade_now = 0x7f0d023c;

  public static final int zzsdk_user_platform = 0x7f0d021e;

  public static final int zzsdk_username_to_login_tip = 0x7f0d0113;

  /**
   * A null or missing code has its own message entry, 0x7f0d01e0. That entry is separate from the
   * verify failure at 0x7f0d021d, so code can report the two cases differently by choosing the
   * matching field.
   */
  public static final int zzsdk_v_code_is_null = 0x7f0d01e0;

  public static final int zzsdk_verify_email = 0x7f0d0250;

  public static final int zzsdk_verify_fail = 0x7f0d021d;

  public static final int zzsdk_verify_message = 0x7f0d01fe;

  public static final int zzsdk_verify_self = 0x7f0d0167;

  public static final int zzsdk_wait = 0x7f0d015d;

  public static final int zzsdk_wechat = 0x7f0d024f;

  public static final int zzsdk_wechat_not_install = 0x7f0d0206;

  public static final int zzsdk_your_account = 0x7f0d014a;

  public static final int zzsdk_your_bind_email = 0x7f0d01c8;

  /**
   * A new entry should follow the same pattern: a public static final int whose value no other
   * field in this class already uses, so switch statements over these fields keep compiling.
   * Because every caller inlines these values, adding or changing a constant requires those
   * callers to be recompiled before they see it.
   */
  public static final int zzsdk_your_password = 0x7f0d01e1;
}
