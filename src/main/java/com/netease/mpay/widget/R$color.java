package com.netease.mpay.widget;

/**
 * Every field is a resource id, not a colour value. It is paired by name with the host's R$color
 * and overwritten by initResources. A name the host does not declare throws NoSuchFieldException,
 * which ends the loop for this whole class. Fields not yet reached then keep the numbers written
 * here, and since getFields order is unspecified, which fields those are cannot be predicted. Keep
 * each name identical to the host's, including spellings such as tiltle, devider, edti, norml and
 * warnning, because a corrected spelling would no longer match.
 */
public final class R$color {
    /**
     * The values are not in ascending order. That causes no problem, because pairing uses names
     * alone and the numbers shown are replaced once the copy succeeds.
     */
    public static int B_black=0x7f05001c;
    public static int C_white=0x7f05001d;
    public static int setting_translucent_bg=0x7f05001b;
    public static int abc_search_url_text_normal=0x7f05001e;
    public static int abc_search_url_text_selected=0x7f05001f;
    public static int abc_search_url_text_pressed=0x7f050020;
    /**
     * The fields must stay public, static and non-final so that getFields lists them and
     * Field.setInt can write them. A final field would make setInt throw IllegalAccessException,
     * cutting the copy short. A compile-time constant would also be inlined by javac into readers,
     * so they would keep the number shown here.
     */
    public static int abc_ic_clear=0x7f050078;
    public static int abc_ic_clear_holo_light=0x7f050079;
    public static int msp_dialog_tiltle_blue=0x7f050000;
    public static int msp_text_color_gray=0x7f050001;
    public static int msp_hint_color=0x7f050002;
    public static int msp_line_color=0x7f050003;
    public static int msp_combox_list_devider_color=0x7f050004;
    public static int mini_text_color_gray=0x7f050005;
    public static int mini_hint_color=0x7f050006;
    public static int mini_error_hint_color=0x7f050007;
    public static int mini_error_input=0x7f050008;
    public static int mini_text_shadow=0x7f050009;
    public static int mini_text_white=0x7f05000a;
    public static int mini_text_black=0x7f05000b;
    public static int mini_button_text_disable=0x7f05000c;
    public static int mini_button_text_normal=0x7f05000d;
    public static int mini_text_link=0x7f05000e;
    public static int mini_list_bg_color=0x7f05000f;
    public static int mini_page_bg_color=0x7f050010;
    public static int mini_input_hint_color=0x7f050011;
    public static int mini_win_background=0x7f050012;
    public static int mini_card_defaultuse=0x7f050013;
    public static int mini_color_gray=0x7f050014;
    public static int mini_color_light_gray=0x7f050015;
    public static int mini_text_color_desc=0x7f050016;
    public static int mini_cardlimit_text_color=0x7f050017;
    public static int mini_cardlimit_money_color=0x7f050018;
    public static int mini_card_edti_bk=0x7f050019;
    public static int mini_card_edit_pop_shadow=0x7f05001a;
    public static int abc_search_url_text_holo=0x7f050082;
    public static int abc_spinner_ab_holo_dark=0x7f050083;
    public static int abc_spinner_ab_holo_light=0x7f050084;
    public static int abc_tab_indicator_ab_holo=0x7f050085;
    public static int abc_search_dropdown_dark=0x7f050080;
    public static int abc_search_dropdown_light=0x7f050081;
    public static int abc_textfield_searchview_holo_dark=0x7f050086;
    public static int abc_textfield_searchview_holo_light=0x7f050087;
    public static int abc_textfield_searchview_right_holo_dark=0x7f050088;
    public static int abc_textfield_searchview_right_holo_light=0x7f050089;
    public static int abc_item_background_holo_light=0x7f05007b;
    public static int abc_item_background_holo_dark=0x7f05007a;
    public static int abc_list_selector_background_transition_holo_light=0x7f05007d;
    public static int abc_list_selector_background_transition_holo_dark=0x7f05007c;
    public static int abc_list_selector_holo_light=0x7f05007f;
    public static int abc_list_selector_holo_dark=0x7f05007e;
    public static int netease_mpay__crucial_text=0x7f050045;
    public static int netease_mpay__normal_text=0x7f050043;
    public static int netease_mpay__hint_text=0x7f050044;
    public static int netease_mpay__border=0x7f050021;
    public static int netease_mpay__action_bar_title_text=0x7f050022;
    public static int netease_mpay__channel_selector_background=0x7f050023;
    public static int netease_mpay__channel_selector_button=0x7f050024;
    public static int netease_mpay__channel_selector_hl_button=0x7f050025;
    public static int netease_mpay__channel_selector_button_disabled=0x7f050026;
    public static int netease_mpay__channel_selector_button_stroke=0x7f050027;
    public static int netease_mpay__order_info_background=0x7f050028;
    public static int netease_mpay__channel_selector_description=0x7f050029;
    public static int netease_mpay__channel_selector_price=0x7f05002a;
    public static int netease_mpay__channel_selector_warning=0x7f05002b;
    public static int netease_mpay__channel_option_positive_background=0x7f05002c;
    public static int netease_mpay__channel_option_negative_background=0x7f05002d;
    public static int netease_mpay__divider=0x7f05002e;
    public static int netease_mpay__alert_dialog_message=0x7f05002f;
    public static int netease_mpay__alert_dialog_button_text=0x7f050030;
    public static int netease_mpay__alert_dialog_yield_button_text=0x7f050031;
    public static int netease_mpay__alert_dialog_background_body=0x7f050032;
    public static int netease_mpay__mcard_selector_title_normal=0x7f050033;
    public static int netease_mpay__selector_option_button=0x7f050034;
    public static int netease_mpay__selector_option_text_normal=0x7f050035;
    public static int netease_mpay__selector_option_text_highlight=0x7f050036;
    public static int netease_mpay__balance_description=0x7f050037;
    public static int netease_mpay__balance_description_highlight=0x7f050038;
    public static int netease_mpay__editable_border=0x7f050039;
    public static int netease_mpay__editable_body=0x7f05003a;
    public static int netease_mpay__editable_text=0x7f05003b;
    public static int netease_mpay__button_distinct=0x7f05003c;
    public static int netease_mpay__button_hl_distinct=0x7f05003d;
    public static int netease_mpay__button__common=0x7f05003e;
    public static int netease_mpay__button_hl_common=0x7f05003f;
    public static int netease_mpay__button_yield=0x7f050040;
    public static int netease_mpay__button_hl_yield=0x7f050041;
    public static int netease_mpay__button_stroke_yield=0x7f050042;
    public static int netease_mpay__login_border=0x7f050046;
    public static int netease_mpay__login_float_window_body=0x7f050047;
    public static int netease_mpay__login_alert_window_body=0x7f050048;
    public static int netease_mpay__login_alert_button=0x7f050049;
    public static int netease_mpay__login_alert_text=0x7f05004a;
    public static int netease_mpay__login_editable_border=0x7f05004b;
    public static int netease_mpay__login_editable_body=0x7f05004c;
    public static int netease_mpay__login_editable_text=0x7f05004d;
    public static int netease_mpay__login_editable_text_hint=0x7f05004e;
    public static int netease_mpay__login_editable_description_text=0x7f05004f;
    public static int netease_mpay__login_selectable_background=0x7f050050;
    public static int netease_mpay__login_displaying_background=0x7f050051;
    public static int netease_mpay__login_text_normal=0x7f050052;
    public static int netease_mpay__login_logout_text_normal=0x7f050053;
    public static int netease_mpay__login_button_normal_start=0x7f050055;
    public static int netease_mpay__login_button_normal_end=0x7f050056;
    public static int netease_mpay__login_button_normal_text=0x7f050057;
    public static int netease_mpay__login_button_normal_hl_start=0x7f050059;
    public static int netease_mpay__login_button_normal_hl_end=0x7f05005a;
    public static int netease_mpay__login_button_normal_border=0x7f050054;
    public static int netease_mpay__login_button_normal_hl_border=0x7f050058;
    public static int netease_mpay__login_button_crucial=0x7f05005c;
    public static int netease_mpay__login_button_crucial_text=0x7f05005b;
    public static int netease_mpay__login_button_hl_crucial=0x7f05005d;
    public static int netease_mpay__login_button_salient=0x7f05005f;
    public static int netease_mpay__login_button_salient_text=0x7f05005e;
    public static int netease_mpay__login_button_hl_salient=0x7f050060;
    public static int netease_mpay__login_button_vigilant_text=0x7f050061;
    public static int netease_mpay__login_button_hl_vigilant=0x7f050063;
    public static int netease_mpay__login_button_vigilant=0x7f050062;
    public static int netease_mpay__login_button_distinct_text=0x7f050064;
    public static int netease_mpay__login_button_hl_distinct=0x7f050066;
    public static int netease_mpay__login_button_distinct=0x7f050065;
    public static int netease_mpay__login_linkable_text=0x7f050067;
    public static int netease_mpay__login_register_suggestion=0x7f050068;
    public static int netease_mpay__login_welcome_background_body=0x7f050069;
    public static int netease_mpay__login_fail_reason=0x7f05006a;
    public static int netease_mpay__login_warnning_text=0x7f05006b;
    public static int netease_mpay__login_progress_bar_background=0x7f05006c;
    public static int netease_mpay__login_progress_bar_progress=0x7f05006d;
    public static int netease_mpay__login_points_normal_text=0x7f05006e;
    public static int netease_mpay__login_points_link_text_norml=0x7f05006f;
    public static int netease_mpay__login_points_link_text_highlight=0x7f050070;
    public static int netease_mpay__login_other_channels=0x7f050072;
    public static int netease_mpay__login_points_records_text=0x7f050071;
    public static int netease_mpay__manage_username=0x7f050073;
    public static int netease_mpay__manage_list_item=0x7f050074;
    public static int netease_mpay__login_center_username=0x7f050075;
    public static int netease_mpay__login_center_warn_background=0x7f050076;
    public static int netease_mpay__login_center_wait_text=0x7f050077;
    public static int netease_mpay__login_points_vip_level_rule_link=0x7f05008a;

    /**
     * Instances hold no state. Code reads the static ids directly, and those ids are correct only
     * after initResources has run for the host's package.
     */
    public R$color() {
		super();
	}
}
