package com.netease.mpay.widget;

/**
 * Holds one int ID per string resource. Unlike the layout IDs, these do not follow name order.
 * abc_action_mode_done is 2131165253, one below abc_action_bar_home_description, and the msp_
 * entries begin the range at 2131165184. Code must not rely on ID order or on arithmetic between
 * IDs; each string is looked up through its own field.
 */
public final class R$string
{
  /**
   * These are not final, so they cannot be switch case labels and are read at run time rather than
   * inlined. An ID that disagrees with the compiled resource table resolves to some other text or
   * fails the lookup.
   */
  public static int abc_action_bar_home_description = 2131165254;
  public static int abc_action_bar_up_description = 2131165255;
  public static int abc_action_menu_overflow_description = 2131165256;
  /**
   * This entry is listed after its neighbours by name but numbered before them. The field order in
   * this class says nothing about ID order.
   */
  public static int abc_action_mode_done = 2131165253;
  public static int abc_activity_chooser_view_see_all = 2131165263;
  public static int abc_activitychooserview_choose_application = 2131165262;
  public static int abc_searchview_description_clear = 2131165259;
  public static int abc_searchview_description_query = 2131165258;
  public static int abc_searchview_description_search = 2131165257;
  public static int abc_searchview_description_submit = 2131165260;
  public static int abc_searchview_description_voice = 2131165261;
  public static int abc_shareactionprovider_share_with = 2131165265;
  public static int abc_shareactionprovider_share_with_application = 2131165264;
  public static int cardCancle = 2131165204;
  public static int cardDefaultuse = 2131165203;
  public static int cardUnbing = 2131165202;
  public static int channel = 2131165205;
  public static int confirm_title = 2131165201;
  public static int mini_agree = 2131165236;
  public static int mini_app_error = 2131165211;
  public static int mini_canel_install_msp = 2131165243;
  public static int mini_canel_install_wallet = 2131165244;
  public static int mini_car_default_use = 2131165240;
  public static int mini_car_limit_phone = 2131165241;
  public static int mini_card_no = 2131165218;
  public static int mini_card_type = 2131165225;
  public static int mini_countdown_info = 2131165213;
  public static int mini_date = 2131165230;
  public static int mini_date_hint = 2131165231;
  public static int mini_debug_app_error = 2131165212;
  public static int mini_error_title_default = 2131165210;
  public static int mini_format_error = 2131165215;
  public static int mini_id_no = 2131165226;
  public static int mini_loading = 2131165207;
  public static int mini_loading_1 = 2131165206;
  public static int mini_net_error = 2131165208;
  public static int mini_no_input = 2131165214;
  public static int mini_page_add_hint = 2131165217;
  public static int mini_page_add_other_pay = 2131165220;
  public static int mini_page_add_tips = 2131165219;
  public static int mini_page_add_title = 2131165216;
  public static int mini_page_input_id_hint = 2131165227;
  public static int mini_page_input_name_hint = 2131165224;
  public static int mini_page_msg_check = 2131165228;
  public static int mini_page_msg_choose_type = 2131165229;
  public static int mini_page_msg_title = 2131165221;
  public static int mini_page_name = 2131165223;
  public static int mini_page_next = 2131165222;
  public static int mini_password = 2131165238;
  public static int mini_password_hint = 2131165242;
  public static int mini_phone_no = 2131165234;
  public static int mini_phone_no_hint = 2131165235;
  public static int mini_quickpay_protocol = 2131165237;
  public static int mini_redo = 2131165209;
  public static int mini_safe_no = 2131165232;
  public static int mini_safe_no_hint = 2131165233;
  public static int mini_setting_credit_cards_tips = 2131165248;
  public static int mini_setting_debit_cards_tips = 2131165247;
  public static int mini_setting_default_tips = 2131165245;
  public static int mini_setting_pay_password = 2131165249;
  public static int mini_setting_view_all_bankcard = 2131165246;
  public static int mini_str_null = 2131165252;
  public static int mini_switch = 2131165239;
  public static int mini_weakpassword_error_same = 2131165250;
  public static int mini_weakpassword_error_serial = 2131165251;
  public static int msp_action_settings = 2131165187;
  public static int msp_app_name = 2131165185;
  public static int msp_close = 2131165191;
  public static int msp_error_title_default = 2131165186;
  public static int msp_memo_app_cancel = 2131165193;
  public static int msp_memo_repeat_pay = 2131165195;
  public static int msp_memo_server_cancel = 2131165194;
  public static int msp_memo_user_cancel = 2131165192;
  public static int msp_mini_card_type_text = 2131165200;
  public static int msp_mini_choose_identitify = 2131165199;
  public static int msp_mini_read_protocal_title = 2131165198;
  public static int msp_mini_safty_code_info = 2131165196;
  public static int msp_mini_safty_code_title = 2131165197;
  /**
   * This is the lowest string ID in the class, 2131165184. The highest is
   * netease_mpay__widget_network_err_fetchurl_others at 2131165462.
   */
  public static int msp_str_null = 2131165184;
  public static int msp_xlistview_footer_hint_normal = 2131165190;
  public static int msp_xlistview_header_hint_normal = 2131165188;
  public static int msp_xlistview_header_last_time = 2131165189;
  /**
   * This field is referenced only by this exact spelling. Its prefix differs from the
   * netease_mpay__ entries, so a search on that prefix will not find it.
   */
  public static int neteaes_mpay__do_pay = 2131165423;
  public static int netease_mpay__alert_dialog_title = 2131165393;
  public static int netease_mpay__alipay_pay_in_progress = 2131165426;
  public static int netease_mpay__alipay_title = 2131165399;
  public static int netease_mpay__channel_by_alipay = 2131165406;
  public static int netease_mpay__channel_by_ecard = 2131165402;
  public static int netease_mpay__channel_by_ecard_balance_title = 2131165407;
  public static int netease_mpay__channel_by_epay = 2131165403;
  public static int netease_mpay__channel_by_mcard = 2131165404;
  public static int netease_mpay__channel_by_uppay = 2131165405;
  public static int netease_mpay__channel_hot = 2131165408;
  public static int netease_mpay__channel_prepare = 2131165401;
  public static int netease_mpay__channel_selector_title = 2131165394;
  public static int netease_mpay__check_result = 2131165443;
  public static int netease_mpay__copyright = 2131165454;
  public static int netease_mpay__ecard_title = 2131165395;
  public static int netease_mpay__epay_title = 2131165396;
  /**
   * The sandbox key is a separate resource with its own ID, 2131165392 against 2131165391. Reading
   * one field or the other selects different text, not a flag on the same text.
   */
  public static int netease_mpay__extra_shared_preference_file_key = 2131165391;
  public static int netease_mpay__extra_shared_preference_file_key_sandbox = 2131165392;
  public static int netease_mpay__finish_payment = 2131165444;
  public static int netease_mpay__login_account_forget_pw = 2131165297;
  public static int netease_mpay__login_bind = 2131165289;
  public static int netease_mpay__login_bind_login_failed_login_expired = 2131165381;
  public static int netease_mpay__login_bind_login_in_progress = 2131165283;
  public static int netease_mpay__login_bind_regist_urs = 2131165300;
  public static int netease_mpay__login_bind_title = 2131165273;
  public static int netease_mpay__login_bind_urs = 2131165288;
  public static int netease_mpay__login_bind_urs_warnning = 2131165385;
  public static int netease_mpay__login_center_bind = 2131165346;
  public static int netease_mpay__login_center_download_start = 2131165348;
  public static int netease_mpay__login_center_game = 2131165344;
  public static int netease_mpay__login_center_gift = 2131165340;
  public static int netease_mpay__login_center_invite = 2131165342;
  public static int netease_mpay__login_center_message = 2131165345;
  public static int netease_mpay__login_center_recharge = 2131165343;
  public static int netease_mpay__login_center_task = 2131165341;
  public static int netease_mpay__login_center_wait = 2131165347;
  public static int netease_mpay__login_channel = 2131165308;
  public static int netease_mpay__login_channel_guest = 2131165309;
  public static int netease_mpay__login_channel_urs = 2131165310;
  public static int netease_mpay__login_channel_weibo = 2131165311;
  public static int netease_mpay__login_confirmed = 2131165301;
  public static int netease_mpay__login_forget_password = 2131165277;
  public static int netease_mpay__login_forget_password_title = 2131165276;
  public static int netease_mpay__login_get_vip_info_in_progress = 2131165284;
  public static int netease_mpay__login_guest_login = 2131165305;
  public static int netease_mpay__login_guest_login_confirm = 2131165383;
  public static int netease_mpay__login_guest_login_no_sdcard_confirm = 2131165384;
  public static int netease_mpay__login_guest_logout = 2131165286;
  public static int netease_mpay__login_input_password = 2131165267;
  public static int netease_mpay__login_input_urs = 2131165266;
  public static int netease_mpay__login_invites_title = 2131165349;
  public static int netease_mpay__login_login = 2131165269;
  /**
   * The act_ strings for cancel, refresh and abort are three distinct IDs, 2131165378, 2131165379
   * and 2131165380. Their numbering runs in a different order from the listing, so pick each by
   * name.
   */
  public static int netease_mpay__login_login_failed_login_act_abort = 2131165380;
  public static int netease_mpay__login_login_failed_login_act_cancel = 2131165378;
  public static int netease_mpay__login_login_failed_login_act_refresh = 2131165379;
  public static int netease_mpay__login_login_failed_login_client_param_error = 2131165373;
  public static int netease_mpay__login_login_failed_login_doesnot_exist = 2131165362;
  public static int netease_mpay__login_login_failed_login_too_frequently = 2131165371;
  public static int netease_mpay__login_login_failed_login_too_frequently_today = 2131165372;
  public static int netease_mpay__login_login_failed_network_err_fatal = 2131165375;
  public static int netease_mpay__login_login_failed_network_err_local_file = 2131165374;
  public static int netease_mpay__login_login_failed_network_err_proxy = 2131165376;
  public static int netease_mpay__login_login_failed_network_err_retriable = 2131165377;
  public static int netease_mpay__login_login_failed_password_empty = 2131165367;
  public static int netease_mpay__login_login_failed_password_error = 2131165370;
  public static int netease_mpay__login_login_failed_phone_urs_imcomplete = 2131165366;
  public static int netease_mpay__login_login_failed_token_expired = 2131165363;
  public static int netease_mpay__login_login_failed_urs_empty = 2131165364;
  public static int netease_mpay__login_login_failed_urs_format_error = 2131165365;
  public static int netease_mpay__login_login_failed_urs_locked = 2131165368;
  public static int netease_mpay__login_login_failed_urs_not_found = 2131165369;
  public static int netease_mpay__login_login_in_progress = 2131165282;
  public static int netease_mpay__login_login_no_login_record = 2131165281;
  public static int netease_mpay__login_login_removal = 2131165270;
  public static int netease_mpay__login_login_success_welcome_back = 2131165382;
  public static int netease_mpay__login_logout = 2131165285;
  public static int netease_mpay__login_manage_current_login = 2131165390;
  /**
   * There are three families of network-error strings: netease_mpay__login_network_err_,
   * netease_mpay__network_err_ and netease_mpay__widget_network_err_. Names that read alike still
   * map to distinct IDs. For example, data_parsing is 2131165356 under login and 2131165429
   * without it. Swapping one family's field for another's changes the message shown.
   */
  public static int netease_mpay__login_network_err_client_protocol = 2131165353;
  public static int netease_mpay__login_network_err_cmwap_bad_network = 2131165358;
  public static int netease_mpay__login_network_err_data_parsing = 2131165356;
  public static int netease_mpay__login_network_err_fetchurl_others = 2131165355;
  public static int netease_mpay__login_network_err_invalid_url_address = 2131165361;
  public static int netease_mpay__login_network_err_no_perr_certificate = 2131165359;
  public static int netease_mpay__login_network_err_no_perr_certificate_date_error = 2131165360;
  public static int netease_mpay__login_network_err_param_encoding = 2131165350;
  public static int netease_mpay__login_network_err_request_method = 2131165354;
  public static int netease_mpay__login_network_err_server = 2131165357;
  public static int netease_mpay__login_network_err_server_read = 2131165352;
  public static int netease_mpay__login_network_err_server_status = 2131165351;
  public static int netease_mpay__login_oauth_do_continue = 2131165388;
  public static int netease_mpay__login_oauth_do_quit = 2131165387;
  public static int netease_mpay__login_oauth_quit_weibo_confirm = 2131165386;
  public static int netease_mpay__login_oauth_weibo_login_failed = 2131165389;
  public static int netease_mpay__login_other_login = 2131165307;
  public static int netease_mpay__login_password = 2131165291;
  public static int netease_mpay__login_password_again = 2131165292;
  public static int netease_mpay__login_phone_registration_title = 2131165274;
  public static int netease_mpay__login_points_bind_urs = 2131165336;
  public static int netease_mpay__login_points_earn_points = 2131165332;
  public static int netease_mpay__login_points_failed_get_session_act_abort = 2131165338;
  public static int netease_mpay__login_points_failed_get_session_act_refresh = 2131165337;
  public static int netease_mpay__login_points_failed_no_login_info = 2131165339;
  public static int netease_mpay__login_points_game_points = 2131165330;
  public static int netease_mpay__login_points_game_points_notes = 2131165331;
  public static int netease_mpay__login_points_get_level = 2131165322;
  public static int netease_mpay__login_points_guest_tips = 2131165335;
  public static int netease_mpay__login_points_maintain = 2131165324;
  public static int netease_mpay__login_points_more_info = 2131165334;
  public static int netease_mpay__login_points_next_vip_level_1 = 2131165325;
  public static int netease_mpay__login_points_next_vip_level_2 = 2131165326;
  public static int netease_mpay__login_points_next_vip_level_3 = 2131165327;
  public static int netease_mpay__login_points_no_level = 2131165323;
  public static int netease_mpay__login_points_points_mall = 2131165333;
  public static int netease_mpay__login_points_title = 2131165320;
  public static int netease_mpay__login_points_vip_level = 2131165321;
  public static int netease_mpay__login_points_vip_level_notes = 2131165328;
  public static int netease_mpay__login_points_vip_level_rules = 2131165329;
  public static int netease_mpay__login_quit = 2131165287;
  public static int netease_mpay__login_regist_input_password = 2131165295;
  public static int netease_mpay__login_regist_input_password_again = 2131165296;
  public static int netease_mpay__login_regist_input_urs = 2131165294;
  public static int netease_mpay__login_regist_phone = 2131165298;
  public static int netease_mpay__login_regist_urs = 2131165299;
  public static int netease_mpay__login_register = 2131165271;
  public static int netease_mpay__login_register_change_username = 2131165303;
  public static int netease_mpay__login_register_in_progress = 2131165302;
  public static int netease_mpay__login_register_suggest_username = 2131165304;
  public static int netease_mpay__login_registration_title = 2131165272;
  public static int netease_mpay__login_remember_password = 2131165268;
  /**
   * These are three separate IDs: the plain key 2131165278, sandbox 2131165279 and deprecated
   * 2131165280. Each resolves to its own resource. Only the ID is held here; the text comes from
   * the compiled resources.
   */
  public static int netease_mpay__login_shared_preference_file_key = 2131165278;
  public static int netease_mpay__login_shared_preference_file_key_deprecated = 2131165280;
  public static int netease_mpay__login_shared_preference_file_key_sandbox = 2131165279;
  public static int netease_mpay__login_tool_bind_title = 2131165314;
  public static int netease_mpay__login_tool_exit_title = 2131165313;
  public static int netease_mpay__login_tool_forum_title = 2131165312;
  public static int netease_mpay__login_tool_invites_title = 2131165317;
  public static int netease_mpay__login_tool_points_title = 2131165316;
  public static int netease_mpay__login_tool_switch_title = 2131165315;
  public static int netease_mpay__login_urs_login = 2131165306;
  public static int netease_mpay__login_urs_regist = 2131165318;
  public static int netease_mpay__login_urs_regist_failed = 2131165319;
  public static int netease_mpay__login_username = 2131165290;
  public static int netease_mpay__login_username_domain = 2131165293;
  public static int netease_mpay__login_weibo_login_title = 2131165275;
  public static int netease_mpay__mcard_card_num = 2131165412;
  public static int netease_mpay__mcard_card_password = 2131165413;
  public static int netease_mpay__mcard_confirm_message = 2131165424;
  public static int netease_mpay__mcard_denomination = 2131165411;
  public static int netease_mpay__mcard_err_empty_denomination = 2131165419;
  public static int netease_mpay__mcard_err_empty_number = 2131165420;
  public static int netease_mpay__mcard_err_empty_password = 2131165421;
  public static int netease_mpay__mcard_err_incorrect_input = 2131165422;
  public static int netease_mpay__mcard_pay_in_progress = 2131165414;
  public static int netease_mpay__mcard_pay_paying = 2131165416;
  public static int netease_mpay__mcard_pay_succeed = 2131165415;
  public static int netease_mpay__mcard_pay_tips = 2131165418;
  public static int netease_mpay__mcard_pay_tips_title = 2131165417;
  public static int netease_mpay__mcard_selector_option_unit = 2131165410;
  public static int netease_mpay__mcard_selector_title = 2131165409;
  public static int netease_mpay__mcard_title = 2131165397;
  public static int netease_mpay__mpay_check_result = 2131165446;
  public static int netease_mpay__mpay_confirm_check_result = 2131165448;
  public static int netease_mpay__mpay_confirm_pay = 2131165451;
  public static int netease_mpay__mpay_confirm_quit = 2131165452;
  public static int netease_mpay__mpay_confirm_return_game = 2131165449;
  public static int netease_mpay__mpay_continue = 2131165450;
  public static int netease_mpay__mpay_return_game = 2131165447;
  public static int netease_mpay__network_err_data_parsing = 2131165429;
  public static int netease_mpay__network_err_fatal = 2131165432;
  public static int netease_mpay__network_err_local_file = 2131165434;
  public static int netease_mpay__network_err_proxy = 2131165431;
  public static int netease_mpay__network_err_retriable = 2131165433;
  public static int netease_mpay__network_err_server = 2131165430;
  public static int netease_mpay__order_amount_unit = 2131165453;
  public static int netease_mpay__pay_act_abort = 2131165436;
  public static int netease_mpay__pay_act_cancel = 2131165437;
  public static int netease_mpay__pay_act_refresh = 2131165435;
  public static int netease_mpay__pay_done = 2131165427;
  public static int netease_mpay__pay_done_countdown = 2131165428;
  public static int netease_mpay__pay_loader_title = 2131165400;
  public static int netease_mpay__points_rule = 2131165456;
  public static int netease_mpay__return_game = 2131165445;
  public static int netease_mpay__uppay_err_confirm = 2131165442;
  public static int netease_mpay__uppay_err_download = 2131165441;
  public static int netease_mpay__uppay_err_open_failed = 2131165440;
  public static int netease_mpay__uppay_err_others = 2131165439;
  public static int netease_mpay__uppay_err_plugin = 2131165438;
  public static int netease_mpay__uppay_pay_in_progress = 2131165425;
  public static int netease_mpay__uppay_title = 2131165398;
  public static int netease_mpay__urs = 2131165455;
  public static int netease_mpay__widget_network_err_client_protocol = 2131165457;
  public static int netease_mpay__widget_network_err_fetchurl_others = 2131165462;
  public static int netease_mpay__widget_network_err_param_encoding = 2131165461;
  public static int netease_mpay__widget_network_err_request_method = 2131165458;
  public static int netease_mpay__widget_network_err_server_read = 2131165460;
  public static int netease_mpay__widget_network_err_server_status = 2131165459;

  /**
   * Only static fields live here, so an instance carries no state.
   */
  public R$string()
  {
  }
}
