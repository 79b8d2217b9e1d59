package com.netease.mpay.widget;

/**
 * Holds the integer IDs of this package's drawable resources, one field per drawable, used
 * wherever code needs a drawable ID such as getResources().getDrawable(id) or
 * setImageResource(id). The fields are public static but not final, so the compiler never inlines
 * them: every use reads the field at run time. The same trait means they cannot serve as case
 * labels in a switch statement; compare them with if/else instead. Because nothing stops an
 * assignment to these fields, writing to one changes which drawable every reader gets for the rest
 * of the process.
 */
public final class R$drawable
{
    /**
     * IDs follow the standard Android layout 0xPPTTEEEE: package byte, type byte, then entry
     * index. Here 2130837504 is 0x7F020000, so package 0x7F, type 0x02, entry 0. Every field below
     * shares the 0x7F02 prefix, so all of them belong to one resource type. Each later field's
     * value is one more than the field before it.
     */
    public static int abc_ab_bottom_solid_dark_holo = 2130837504;
    public static int abc_ab_bottom_solid_light_holo = 2130837505;
    public static int abc_ab_bottom_transparent_dark_holo = 2130837506;
    public static int abc_ab_bottom_transparent_light_holo = 2130837507;
    public static int abc_ab_share_pack_holo_dark = 2130837508;
    public static int abc_ab_share_pack_holo_light = 2130837509;
    public static int abc_ab_solid_dark_holo = 2130837510;
    public static int abc_ab_solid_light_holo = 2130837511;
    public static int abc_ab_stacked_solid_dark_holo = 2130837512;
    public static int abc_ab_stacked_solid_light_holo = 2130837513;
    public static int abc_ab_stacked_transparent_dark_holo = 2130837514;
    public static int abc_ab_stacked_transparent_light_holo = 2130837515;
    public static int abc_ab_transparent_dark_holo = 2130837516;
    public static int abc_ab_transparent_light_holo = 2130837517;
    public static int abc_cab_background_bottom_holo_dark = 2130837518;
    public static int abc_cab_background_bottom_holo_light = 2130837519;
    public static int abc_cab_background_top_holo_dark = 2130837520;
    public static int abc_cab_background_top_holo_light = 2130837521;
    public static int abc_ic_ab_back_holo_dark = 2130837522;
    public static int abc_ic_ab_back_holo_light = 2130837523;
    public static int abc_ic_cab_done_holo_dark = 2130837524;
    public static int abc_ic_cab_done_holo_light = 2130837525;
    public static int abc_ic_clear = 2130837526;
    public static int abc_ic_clear_disabled = 2130837527;
    public static int abc_ic_clear_holo_light = 2130837528;
    public static int abc_ic_clear_normal = 2130837529;
    public static int abc_ic_clear_search_api_disabled_holo_light = 2130837530;
    public static int abc_ic_clear_search_api_holo_light = 2130837531;
    public static int abc_ic_commit_search_api_holo_dark = 2130837532;
    public static int abc_ic_commit_search_api_holo_light = 2130837533;
    public static int abc_ic_go = 2130837534;
    public static int abc_ic_go_search_api_holo_light = 2130837535;
    public static int abc_ic_menu_moreoverflow_normal_holo_dark = 2130837536;
    public static int abc_ic_menu_moreoverflow_normal_holo_light = 2130837537;
    public static int abc_ic_menu_share_holo_dark = 2130837538;
    public static int abc_ic_menu_share_holo_light = 2130837539;
    public static int abc_ic_search = 2130837540;
    public static int abc_ic_search_api_holo_light = 2130837541;
    public static int abc_ic_voice_search = 2130837542;
    public static int abc_ic_voice_search_api_holo_light = 2130837543;
    public static int abc_item_background_holo_dark = 2130837544;
    public static int abc_item_background_holo_light = 2130837545;
    public static int abc_list_divider_holo_dark = 2130837546;
    public static int abc_list_divider_holo_light = 2130837547;
    public static int abc_list_focused_holo = 2130837548;
    public static int abc_list_longpressed_holo = 2130837549;
    public static int abc_list_pressed_holo_dark = 2130837550;
    public static int abc_list_pressed_holo_light = 2130837551;
    public static int abc_list_selector_background_transition_holo_dark = 2130837552;
    public static int abc_list_selector_background_transition_holo_light = 2130837553;
    public static int abc_list_selector_disabled_holo_dark = 2130837554;
    public static int abc_list_selector_disabled_holo_light = 2130837555;
    public static int abc_list_selector_holo_dark = 2130837556;
    public static int abc_list_selector_holo_light = 2130837557;
    public static int abc_menu_dropdown_panel_holo_dark = 2130837558;
    public static int abc_menu_dropdown_panel_holo_light = 2130837559;
    public static int abc_menu_hardkey_panel_holo_dark = 2130837560;
    public static int abc_menu_hardkey_panel_holo_light = 2130837561;
    public static int abc_search_dropdown_dark = 2130837562;
    public static int abc_search_dropdown_light = 2130837563;
    public static int abc_spinner_ab_default_holo_dark = 2130837564;
    public static int abc_spinner_ab_default_holo_light = 2130837565;
    public static int abc_spinner_ab_disabled_holo_dark = 2130837566;
    public static int abc_spinner_ab_disabled_holo_light = 2130837567;
    public static int abc_spinner_ab_focused_holo_dark = 2130837568;
    public static int abc_spinner_ab_focused_holo_light = 2130837569;
    public static int abc_spinner_ab_holo_dark = 2130837570;
    public static int abc_spinner_ab_holo_light = 2130837571;
    public static int abc_spinner_ab_pressed_holo_dark = 2130837572;
    public static int abc_spinner_ab_pressed_holo_light = 2130837573;
    public static int abc_tab_indicator_ab_holo = 2130837574;
    public static int abc_tab_selected_focused_holo = 2130837575;
    public static int abc_tab_selected_holo = 2130837576;
    public static int abc_tab_selected_pressed_holo = 2130837577;
    public static int abc_tab_unselected_pressed_holo = 2130837578;
    public static int abc_textfield_search_default_holo_dark = 2130837579;
    public static int abc_textfield_search_default_holo_light = 2130837580;
    public static int abc_textfield_search_right_default_holo_dark = 2130837581;
    public static int abc_textfield_search_right_default_holo_light = 2130837582;
    public static int abc_textfield_search_right_selected_holo_dark = 2130837583;
    public static int abc_textfield_search_right_selected_holo_light = 2130837584;
    public static int abc_textfield_search_selected_holo_dark = 2130837585;
    public static int abc_textfield_search_selected_holo_light = 2130837586;
    public static int abc_textfield_searchview_holo_dark = 2130837587;
    public static int abc_textfield_searchview_holo_light = 2130837588;
    public static int abc_textfield_searchview_right_holo_dark = 2130837589;
    public static int abc_textfield_searchview_right_holo_light = 2130837590;
    /**
     * The IDs continue unbroken from the previous block: 2130837591 is 2130837590 + 1. Each value
     * must be unique within this class, because an ID that appears twice would make two names load
     * the same drawable.
     */
    public static int button_abc = 2130837591;
    public static int button_abc1 = 2130837592;
    public static int button_abc1_on = 2130837593;
    public static int button_abc_on = 2130837594;
    public static int button_del = 2130837595;
    public static int button_del_on = 2130837596;
    public static int button_more1 = 2130837597;
    public static int button_more2 = 2130837598;
    public static int button_show = 2130837599;
    public static int button_space = 2130837600;
    public static int button_space_on = 2130837601;
    /**
     * A drawable ID is a plain int, so the compiler will accept this one anywhere an int fits.
     * Passing it where another resource type is expected fails only at run time, when the lookup
     * throws Resources.NotFoundException.
     */
    public static int data = 2130837602;
    public static int keyback = 2130837603;
    public static int mini_arrow = 2130837604;
    public static int mini_back = 2130837605;
    public static int mini_back_focus = 2130837606;
    public static int mini_back_selector = 2130837607;
    public static int mini_bg = 2130837608;
    public static int mini_bg_gray = 2130837609;
    public static int mini_bg_white = 2130837610;
    public static int mini_black_point = 2130837611;
    public static int mini_block_not_margin_bottom = 2130837612;
    public static int mini_block_not_margin_bottom_bg = 2130837613;
    public static int mini_block_not_margin_bottom_press = 2130837614;
    public static int mini_block_not_margin_middle = 2130837615;
    public static int mini_block_not_margin_middle_bg = 2130837616;
    public static int mini_block_not_margin_middle_press = 2130837617;
    public static int mini_block_not_margin_top = 2130837618;
    public static int mini_block_not_margin_top_bg = 2130837619;
    public static int mini_block_not_margin_top_press = 2130837620;
    public static int mini_btn_bg_selector = 2130837621;
    public static int mini_btn_cancel_bg = 2130837622;
    public static int mini_btn_cancel_bg_selector = 2130837623;
    public static int mini_btn_cancel_hover = 2130837624;
    public static int mini_btn_confirm_bg = 2130837625;
    public static int mini_btn_confirm_bg_selector = 2130837626;
    public static int mini_btn_confirm_hover = 2130837627;
    public static int mini_btn_confirm_text_color_selector = 2130837628;
    public static int mini_btn_disable = 2130837629;
    public static int mini_btn_normal = 2130837630;
    public static int mini_btn_push = 2130837631;
    public static int mini_btn_text_color_selector = 2130837632;
    public static int mini_card_title_bg = 2130837633;
    public static int mini_channel_gou = 2130837634;
    public static int mini_channel_hui = 2130837635;
    public static int mini_check_selected = 2130837636;
    public static int mini_checkbox_disable = 2130837637;
    public static int mini_checkbox_normal = 2130837638;
    public static int mini_dash_line_bg = 2130837639;
    public static int mini_footer_line = 2130837640;
    public static int mini_fullscreen_switch_normal = 2130837641;
    public static int mini_fullscreen_switch_press = 2130837642;
    public static int mini_fullscreen_switch_selector = 2130837643;
    public static int mini_guide_img = 2130837644;
    public static int mini_guide_ok_btn = 2130837645;
    public static int mini_header_line = 2130837646;
    public static int mini_help_icon = 2130837647;
    public static int mini_icon_clean = 2130837648;
    public static int mini_icon_ok = 2130837649;
    public static int mini_icon_sure = 2130837650;
    public static int mini_info_icon = 2130837651;
    public static int mini_input_bg = 2130837652;
    public static int mini_list_bottom_mask = 2130837653;
    public static int mini_list_coner_bg = 2130837654;
    public static int mini_page_card_safecode_info = 2130837655;
    public static int mini_progress_bar_webview = 2130837656;
    public static int mini_red_dot = 2130837657;
    public static int mini_safty_code_card = 2130837658;
    public static int mini_safty_code_close = 2130837659;
    public static int mini_safty_code_dialog_bg = 2130837660;
    public static int mini_simple_pwd_center = 2130837661;
    public static int mini_simple_pwd_left = 2130837662;
    public static int mini_simple_pwd_right = 2130837663;
    public static int mini_smsbtn_disable = 2130837664;
    public static int mini_three_point = 2130837665;
    public static int mini_ui_check_mark = 2130837666;
    public static int mini_ui_input_bg = 2130837667;
    public static int mini_webview_back = 2130837668;
    public static int mini_webview_back_disable = 2130837669;
    public static int mini_webview_back_selector = 2130837670;
    public static int mini_webview_bottom_bg = 2130837671;
    public static int mini_webview_forward = 2130837672;
    public static int mini_webview_forward_disable = 2130837673;
    public static int mini_webview_forward_selector = 2130837674;
    public static int mini_webview_refresh = 2130837675;
    public static int mini_webview_refresh_click = 2130837676;
    public static int mini_webview_refresh_selector = 2130837677;
    public static int mini_widget_toast_bg = 2130837678;
    public static int mini_year_month_picker_button = 2130837679;
    public static int mini_year_month_picker_down = 2130837680;
    public static int mini_year_month_picker_up = 2130837681;
    public static int msp_dialog_progress_bg = 2130837682;
    /**
     * From here on, most names carry the double-underscore prefix netease_mpay__. The IDs stay in
     * the same single run, so the prefix marks names only and has no effect on ID values.
     */
    public static int netease_mpay__action_bar_background = 2130837683;
    public static int netease_mpay__alert_dialog_background = 2130837684;
    public static int netease_mpay__button_common = 2130837685;
    public static int netease_mpay__button_common_state_highlight = 2130837686;
    public static int netease_mpay__button_common_state_normal = 2130837687;
    public static int netease_mpay__button_distinct = 2130837688;
    public static int netease_mpay__button_distinct_state_highlight = 2130837689;
    public static int netease_mpay__button_distinct_state_normal = 2130837690;
    public static int netease_mpay__button_normal = 2130837691;
    public static int netease_mpay__button_normal_state_highlight = 2130837692;
    public static int netease_mpay__button_normal_state_normal = 2130837693;
    public static int netease_mpay__button_yield = 2130837694;
    public static int netease_mpay__button_yield_state_highlight = 2130837695;
    public static int netease_mpay__button_yield_state_normal = 2130837696;
    public static int netease_mpay__channel_button_alipay = 2130837697;
    public static int netease_mpay__channel_button_ecard = 2130837698;
    public static int netease_mpay__channel_button_epay = 2130837699;
    public static int netease_mpay__channel_button_mcard = 2130837700;
    public static int netease_mpay__channel_button_uppay = 2130837701;
    public static int netease_mpay__delete_edit_ic = 2130837702;
    public static int netease_mpay__dialog_background = 2130837703;
    public static int netease_mpay__divider = 2130837704;
    public static int netease_mpay__editable_background = 2130837705;
    public static int netease_mpay__floatbt_normal = 2130837706;
    public static int netease_mpay__floatbt_press = 2130837707;
    public static int netease_mpay__floatbt_selector = 2130837708;
    public static int netease_mpay__login__dialog_background = 2130837709;
    public static int netease_mpay__login_alert_dialog_background = 2130837710;
    public static int netease_mpay__login_alert_welcome_background = 2130837711;
    public static int netease_mpay__login_back_logo = 2130837712;
    public static int netease_mpay__login_back_logo_highlight = 2130837713;
    public static int netease_mpay__login_back_logo_normal = 2130837714;
    public static int netease_mpay__login_background = 2130837715;
    public static int netease_mpay__login_background_plain = 2130837716;
    public static int netease_mpay__login_button_crucial = 2130837717;
    public static int netease_mpay__login_button_crucial_state_highlight = 2130837718;
    public static int netease_mpay__login_button_crucial_state_normal = 2130837719;
    public static int netease_mpay__login_button_distinct = 2130837720;
    public static int netease_mpay__login_button_distinct_state_highlight = 2130837721;
    public static int netease_mpay__login_button_distinct_state_normal = 2130837722;
    public static int netease_mpay__login_button_normal = 2130837723;
    public static int netease_mpay__login_button_normal_state_highlight = 2130837724;
    public static int netease_mpay__login_button_normal_state_normal = 2130837725;
    public static int netease_mpay__login_button_salient = 2130837726;
    public static int netease_mpay__login_button_salient_state_highlight = 2130837727;
    public static int netease_mpay__login_button_salient_state_normal = 2130837728;
    public static int netease_mpay__login_button_vigilant = 2130837729;
    public static int netease_mpay__login_button_vigilant_state_highlight = 2130837730;
    public static int netease_mpay__login_button_vigilant_state_normal = 2130837731;
    public static int netease_mpay__login_center_bind = 2130837732;
    public static int netease_mpay__login_center_coin = 2130837733;
    public static int netease_mpay__login_center_game = 2130837734;
    public static int netease_mpay__login_center_game_disabled = 2130837735;
    public static int netease_mpay__login_center_game_enabled = 2130837736;
    public static int netease_mpay__login_center_gift = 2130837737;
    public static int netease_mpay__login_center_gift_disabled = 2130837738;
    public static int netease_mpay__login_center_gift_enabled = 2130837739;
    public static int netease_mpay__login_center_guest_rule = 2130837740;
    public static int netease_mpay__login_center_invite = 2130837741;
    public static int netease_mpay__login_center_invite_disabled = 2130837742;
    public static int netease_mpay__login_center_invite_enabled = 2130837743;
    public static int netease_mpay__login_center_message = 2130837744;
    public static int netease_mpay__login_center_message_disabled = 2130837745;
    public static int netease_mpay__login_center_message_enabled = 2130837746;
    public static int netease_mpay__login_center_new = 2130837747;
    public static int netease_mpay__login_center_recharge = 2130837748;
    public static int netease_mpay__login_center_recharge_disabled = 2130837749;
    public static int netease_mpay__login_center_recharge_enabled = 2130837750;
    public static int netease_mpay__login_center_task = 2130837751;
    public static int netease_mpay__login_center_task_disabled = 2130837752;
    public static int netease_mpay__login_center_task_enabled = 2130837753;
    public static int netease_mpay__login_center_warn_background = 2130837754;
    public static int netease_mpay__login_close_window = 2130837755;
    public static int netease_mpay__login_close_window_highlight = 2130837756;
    public static int netease_mpay__login_close_window_normal = 2130837757;
    public static int netease_mpay__login_delete_icon = 2130837758;
    public static int netease_mpay__login_displaying_background = 2130837759;
    public static int netease_mpay__login_dropdown_selectable_item = 2130837760;
    public static int netease_mpay__login_dropdown_selectable_item_state_highlight = 2130837761;
    public static int netease_mpay__login_dropdown_selectable_item_state_normal = 2130837762;
    public static int netease_mpay__login_enter_icon = 2130837763;
    public static int netease_mpay__login_error_edit_ic = 2130837764;
    public static int netease_mpay__login_fail_reason_background = 2130837765;
    public static int netease_mpay__login_forget_pw = 2130837766;
    public static int netease_mpay__login_guest_button_icon = 2130837767;
    public static int netease_mpay__login_guest_editable_icon = 2130837768;
    public static int netease_mpay__login_guest_editable_icon_highlight = 2130837769;
    public static int netease_mpay__login_guest_icon = 2130837770;
    public static int netease_mpay__login_guest_logo = 2130837771;
    public static int netease_mpay__login_logo = 2130837772;
    public static int netease_mpay__login_more_icon = 2130837773;
    public static int netease_mpay__login_progress_bar_background = 2130837774;
    public static int netease_mpay__login_progress_bar_progress = 2130837775;
    public static int netease_mpay__login_reg_netease = 2130837776;
    public static int netease_mpay__login_reg_phone = 2130837777;
    public static int netease_mpay__login_right_edit_ic = 2130837778;
    public static int netease_mpay__login_security_icon = 2130837779;
    public static int netease_mpay__login_selectable_background = 2130837780;
    public static int netease_mpay__login_tool_icon_bind = 2130837781;
    public static int netease_mpay__login_tool_icon_exit = 2130837782;
    public static int netease_mpay__login_tool_icon_forum = 2130837783;
    public static int netease_mpay__login_tool_icon_forum_disable = 2130837784;
    public static int netease_mpay__login_tool_icon_invites = 2130837785;
    public static int netease_mpay__login_tool_icon_points = 2130837786;
    public static int netease_mpay__login_urs_avatar = 2130837787;
    public static int netease_mpay__login_urs_button_icon = 2130837788;
    public static int netease_mpay__login_urs_editable_icon = 2130837789;
    public static int netease_mpay__login_urs_editable_icon_gray = 2130837790;
    public static int netease_mpay__login_urs_editable_icon_highlight = 2130837791;
    public static int netease_mpay__login_urs_icon = 2130837792;
    public static int netease_mpay__login_urs_regist_separator = 2130837793;
    public static int netease_mpay__login_weibo_button_icon = 2130837794;
    public static int netease_mpay__login_weibo_editable_icon = 2130837795;
    public static int netease_mpay__login_weibo_editable_icon_highlight = 2130837796;
    public static int netease_mpay__login_weibo_icon = 2130837797;
    public static int netease_mpay__login_weibo_logo = 2130837798;
    public static int netease_mpay__manage_listview_background = 2130837799;
    public static int netease_mpay__menu_back = 2130837800;
    public static int netease_mpay__menu_more_overflow = 2130837801;
    public static int netease_mpay__order_info_background = 2130837802;
    public static int netease_mpay__pull_down_icon = 2130837803;
    /**
     * The four variants of each selector option button (base, disabled, state_highlight,
     * state_normal) take four consecutive IDs. For example, full_sides_button runs from 2130837804
     * to 2130837807.
     */
    public static int netease_mpay__selector_option_full_sides_button = 2130837804;
    public static int netease_mpay__selector_option_full_sides_button_disabled = 2130837805;
    public static int netease_mpay__selector_option_full_sides_button_state_highlight = 2130837806;
    public static int netease_mpay__selector_option_full_sides_button_state_normal = 2130837807;
    public static int netease_mpay__selector_option_hide_left_side_button = 2130837808;
    public static int netease_mpay__selector_option_hide_left_side_button_disabled = 2130837809;
    public static int netease_mpay__selector_option_hide_left_side_button_state_highlight = 2130837810;
    public static int netease_mpay__selector_option_hide_left_side_button_state_normal = 2130837811;
    public static int netease_mpay__selector_option_hide_top_left_side_button = 2130837812;
    public static int netease_mpay__selector_option_hide_top_left_side_button_disabled = 2130837813;
    public static int netease_mpay__selector_option_hide_top_left_side_button_state_highlight = 2130837814;
    public static int netease_mpay__selector_option_hide_top_left_side_button_state_normal = 2130837815;
    public static int netease_mpay__selector_option_hide_top_side_button = 2130837816;
    public static int netease_mpay__selector_option_hide_top_side_button_disabled = 2130837817;
    public static int netease_mpay__selector_option_hide_top_side_button_state_highlight = 2130837818;
    public static int netease_mpay__selector_option_hide_top_side_button_state_normal = 2130837819;
    public static int netease_mpay__user_center_menu_rule = 2130837820;
    /**
     * These last entries do not follow the alphabetical order of the names above, but their IDs
     * still continue the sequence: 2130837821 is 2130837820 + 1. Code must never assume that a
     * name's position in the alphabet says anything about its ID. Any ranged check over these IDs
     * must use the real bounds, 2130837504 to 2130837825.
     */
    public static int mini_web_back_text_default = 2130837821;
    public static int mini_web_back_text_press = 2130837822;
    public static int mini_list_devider = 2130837823;
    public static int mini_page_bg_color = 2130837824;
    public static int mini_win_background_draw = 2130837825;
}
