package com.netease.mpay.widget;

/**
 * Each field holds an Android resource id, not a size. Pass the id to Resources.getDimension,
 * getDimensionPixelSize or getDimensionPixelOffset to get the actual value for the current
 * configuration. Every id in this class has the form 0xPPTTEEEE. PP is the package byte (0x7f for
 * the application), TT is the type byte (0x06 for every dimen here), and EEEE is the entry index
 * within that type. An id must equal the id in the packaged resource table. If an edited value
 * points at another entry, it silently returns a different dimension. If it points at no entry,
 * lookup throws Resources.NotFoundException.
 */
public final class R$dimen
{

    /**
     * The fields are static but not final, so they are not compile-time constants. The value is
     * read at run time rather than inlined into callers, and none of these fields can be used as a
     * case label in a switch. Any assignment to a field changes every later lookup made through it
     * in the process.
     */
    public static int abc_action_bar_default_height = 0x7f060029;
    public static int abc_action_bar_icon_vertical_padding = 0x7f06002a;
    /**
     * Fields are listed by name, not by id, so neighbouring fields need not have neighbouring ids.
     * Here progress_bar_size is 0x7f060031, while the fields just before and after it are
     * 0x7f06002a and 0x7f060030. Do not derive one id from another by adding an offset; read each
     * field by name.
     */
    public static int abc_action_bar_progress_bar_size = 0x7f060031;
    public static int abc_action_bar_stacked_max_height = 0x7f060030;
    public static int abc_action_bar_stacked_tab_max_width = 0x7f060028;
    public static int abc_action_bar_subtitle_bottom_margin = 0x7f06002e;
    public static int abc_action_bar_subtitle_text_size = 0x7f06002c;
    public static int abc_action_bar_subtitle_top_margin = 0x7f06002d;
    public static int abc_action_bar_title_text_size = 0x7f06002b;
    public static int abc_action_button_min_width = 0x7f06002f;
    public static int abc_config_prefDialogWidth = 0x7f060027;
    public static int abc_dropdownitem_icon_width = 0x7f060037;
    public static int abc_dropdownitem_text_padding_left = 0x7f060035;
    public static int abc_dropdownitem_text_padding_right = 0x7f060036;
    public static int abc_panel_menu_list_width = 0x7f060032;
    public static int abc_search_view_preferred_width = 0x7f060034;
    public static int abc_search_view_text_min_width = 0x7f060033;
    public static int dialog_fixed_height_major = 0x7f06003a;
    public static int dialog_fixed_height_minor = 0x7f06003b;
    public static int dialog_fixed_width_major = 0x7f060038;
    public static int dialog_fixed_width_minor = 0x7f060039;
    public static int item_left_icon_large = 0x7f060025;
    public static int item_left_icon_small = 0x7f060026;
    public static int mini_add_card_margin_left = 0x7f060017;
    public static int mini_element_default_height = 0x7f06001a;
    public static int mini_margin_1 = 0x7f060008;
    public static int mini_margin_10 = 0x7f06000e;
    public static int mini_margin_13 = 0x7f06000a;
    public static int mini_margin_15 = 0x7f060010;
    public static int mini_margin_19 = 0x7f060011;
    public static int mini_margin_20 = 0x7f060012;
    public static int mini_margin_27 = 0x7f060018;
    public static int mini_margin_3 = 0x7f060009;
    public static int mini_margin_42 = 0x7f060019;
    public static int mini_margin_6 = 0x7f06000d;
    public static int mini_margin_bottom = 0x7f060015;
    public static int mini_margin_default = 0x7f060016;
    public static int mini_margin_left = 0x7f06000f;
    public static int mini_margin_right = 0x7f060014;
    public static int mini_margin_textview_13 = 0x7f06000b;
    public static int mini_margin_textview_6 = 0x7f06000c;
    public static int mini_margin_top = 0x7f060013;
    public static int mini_text_size_14 = 0x7f060024;
    public static int mini_text_size_large = 0x7f06001f;
    public static int mini_text_size_medium = 0x7f060020;
    public static int mini_text_size_small = 0x7f060021;
    public static int mini_text_size_x_small = 0x7f060022;
    public static int mini_text_size_link = 0x7f060023;
    public static int mini_text_size_xx_large = 0x7f06001e;
    public static int mini_title_height = 0x7f06001d;
    public static int mini_win_default_height = 0x7f06001b;
    public static int mini_win_default_width = 0x7f06001c;
    public static int msp_dimen_40 = 0x7f060006;
    public static int msp_dimen_input_40 = 0x7f060007;
    /**
     * This is the lowest id in the class, entry index 0. The ids run from 0x7f060000 up to
     * 0x7f06014d, all sharing package 0x7f and type 0x06. None of them is 0, the value Android
     * uses to mean no resource.
     */
    public static int msp_font_medium = 0x7f060000;
    public static int msp_margin_bottom = 0x7f060004;
    public static int msp_margin_default = 0x7f060005;
    public static int msp_margin_left = 0x7f060001;
    public static int msp_margin_right = 0x7f060003;
    public static int msp_margin_top = 0x7f060002;
    /**
     * The field name must match the dimen resource name character for character, including its
     * spelling. Code that looks the resource up by name, for example through
     * Resources.getIdentifier with type "dimen", finds it only under this exact name. Renaming the
     * field without renaming the resource, or the reverse, breaks that match.
     */
    public static int neteaes_mpay__channel_option_margin_vertical = 0x7f06003d;
    public static int neteaes_mpay__login_urs_regist_separator_margin_vertical = 0x7f0600d2;
    public static int netease_mpay__alert_dialog_button_height = 0x7f06007a;
    public static int netease_mpay__alert_dialog_button_padding_bottom = 0x7f06007e;
    public static int netease_mpay__alert_dialog_button_padding_horizontal = 0x7f06007c;
    public static int netease_mpay__alert_dialog_button_padding_top = 0x7f06007d;
    public static int netease_mpay__alert_dialog_button_space = 0x7f06007b;
    public static int netease_mpay__alert_dialog_button_text = 0x7f060081;
    public static int netease_mpay__alert_dialog_inner_radius = 0x7f060075;
    public static int netease_mpay__alert_dialog_message_padding_horizontal = 0x7f060078;
    public static int netease_mpay__alert_dialog_message_padding_icon = 0x7f060079;
    public static int netease_mpay__alert_dialog_message_text = 0x7f060080;
    public static int netease_mpay__alert_dialog_title_margin_bottom = 0x7f060077;
    public static int netease_mpay__alert_dialog_title_margin_top = 0x7f060076;
    public static int netease_mpay__alert_dialog_title_text = 0x7f06007f;
    public static int netease_mpay__alert_dialog_window_width = 0x7f060074;
    public static int netease_mpay__border_default = 0x7f060048;
    public static int netease_mpay__button_corner = 0x7f060083;
    public static int netease_mpay__button_padding_horizontal = 0x7f06004a;
    public static int netease_mpay__button_padding_vertical = 0x7f06004b;
    public static int netease_mpay__button_small_padding_horizontal = 0x7f060058;
    public static int netease_mpay__button_small_padding_vertical = 0x7f060059;
    public static int netease_mpay__button_small_text = 0x7f060057;
    public static int netease_mpay__button_text = 0x7f060049;
    /**
     * Same rule as above: this spelling is the lookup key, so keep the field name and the resource
     * name identical.
     */
    public static int netease_mpay__chaneel_footnote_margin_horizental = 0x7f060056;
    public static int netease_mpay__channel_divider = 0x7f060045;
    public static int netease_mpay__channel_footnote_margin_top = 0x7f060054;
    public static int netease_mpay__channel_footnote_margin_vertical = 0x7f060055;
    public static int netease_mpay__channel_option_height = 0x7f06003e;
    public static int netease_mpay__channel_option_login_margin_horizontal = 0x7f060042;
    public static int netease_mpay__channel_option_logo_size = 0x7f060041;
    public static int netease_mpay__channel_option_margin_horizontal = 0x7f06003c;
    public static int netease_mpay__channel_option_tip_size = 0x7f060044;
    public static int netease_mpay__channel_option_title_size = 0x7f060043;
    public static int netease_mpay__channel_selector_margin_horizontal = 0x7f06003f;
    public static int netease_mpay__channel_selector_margin_vertical = 0x7f060040;
    public static int netease_mpay__channel_tips_margin_right = 0x7f060047;
    public static int netease_mpay__channel_tips_margin_top = 0x7f060046;
    public static int netease_mpay__editable_border_size = 0x7f060082;
    public static int netease_mpay__fake_actionbar_background_stroke = 0x7f060071;
    public static int netease_mpay__fake_actionbar_title_text = 0x7f060070;
    public static int netease_mpay__list_divider_width = 0x7f060053;
    public static int netease_mpay__login_alert_dialog_button_margin_top = 0x7f060094;
    public static int netease_mpay__login_alert_dialog_corner = 0x7f060095;
    public static int netease_mpay__login_alert_dialog_message_margin_top = 0x7f060093;
    public static int netease_mpay__login_alert_dialog_message_text = 0x7f060097;
    public static int netease_mpay__login_alert_dialog_paddding_left = 0x7f060091;
    public static int netease_mpay__login_alert_dialog_paddding_right = 0x7f060092;
    public static int netease_mpay__login_alert_dialog_paddding_top = 0x7f060090;
    public static int netease_mpay__login_alert_dialog_title_text = 0x7f060096;
    public static int netease_mpay__login_alert_dialog_width = 0x7f06008f;
    public static int netease_mpay__login_back_button_padding_horizontal = 0x7f0600b9;
    public static int netease_mpay__login_back_button_padding_vertical = 0x7f0600b8;
    public static int netease_mpay__login_back_button_size = 0x7f0600b7;
    public static int netease_mpay__login_border_default = 0x7f0600bb;
    public static int netease_mpay__login_button_border = 0x7f060101;
    public static int netease_mpay__login_button_corner = 0x7f060108;
    public static int netease_mpay__login_button_height = 0x7f06009f;
    public static int netease_mpay__login_button_large_height = 0x7f060105;
    public static int netease_mpay__login_button_large_text = 0x7f060106;
    public static int netease_mpay__login_button_margin_top = 0x7f0600bc;
    public static int netease_mpay__login_button_padding_horizontal = 0x7f060103;
    public static int netease_mpay__login_button_padding_vertical = 0x7f060104;
    public static int netease_mpay__login_button_space = 0x7f0600bd;
    public static int netease_mpay__login_button_text = 0x7f060102;
    public static int netease_mpay__login_center_avatar_height = 0x7f060144;
    public static int netease_mpay__login_center_avatar_margin_right = 0x7f06012e;
    public static int netease_mpay__login_center_avatar_width = 0x7f060143;
    public static int netease_mpay__login_center_coin_width = 0x7f060131;
    public static int netease_mpay__login_center_guest_list_margin_left = 0x7f06013c;
    public static int netease_mpay__login_center_guest_list_margin_right = 0x7f06013d;
    public static int netease_mpay__login_center_guest_rule_icon_margin_left = 0x7f060141;
    public static int netease_mpay__login_center_guest_rule_icon_width = 0x7f060140;
    public static int netease_mpay__login_center_guest_user_margin_vertical = 0x7f06013e;
    public static int netease_mpay__login_center_guest_warn_margin_left = 0x7f06013a;
    public static int netease_mpay__login_center_guest_warn_margin_right = 0x7f06013b;
    public static int netease_mpay__login_center_land_new_icon_margin_left = 0x7f06014a;
    public static int netease_mpay__login_center_land_new_icon_margin_top = 0x7f060149;
    public static int netease_mpay__login_center_list_item_padding_vettical = 0x7f060138;
    public static int netease_mpay__login_center_list_item_wait_text = 0x7f060139;
    public static int netease_mpay__login_center_list_margin_horizontal = 0x7f060136;
    public static int netease_mpay__login_center_list_margin_top = 0x7f060135;
    public static int netease_mpay__login_center_list_padding_horizontal = 0x7f060142;
    public static int netease_mpay__login_center_new_icon_height = 0x7f060146;
    public static int netease_mpay__login_center_new_icon_margin_left = 0x7f060148;
    public static int netease_mpay__login_center_new_icon_margin_top = 0x7f060147;
    public static int netease_mpay__login_center_new_icon_width = 0x7f060145;
    public static int netease_mpay__login_center_point = 0x7f06012c;
    public static int netease_mpay__login_center_points_margin_left = 0x7f060130;
    public static int netease_mpay__login_center_points_title_margin_left = 0x7f06012f;
    public static int netease_mpay__login_center_userinfo_margin_left = 0x7f060137;
    public static int netease_mpay__login_center_userinfo_margin_vertical = 0x7f06012d;
    public static int netease_mpay__login_center_username = 0x7f06012b;
    public static int netease_mpay__login_center_warn_padding_horizontal = 0x7f060134;
    public static int netease_mpay__login_center_warn_padding_horizontal_guest = 0x7f06013f;
    public static int netease_mpay__login_center_warn_padding_vertical = 0x7f060133;
    public static int netease_mpay__login_center_warn_text = 0x7f060132;
    public static int netease_mpay__login_channel_button_space = 0x7f0600cc;
    public static int netease_mpay__login_channel_button_space_vertical = 0x7f0600cd;
    public static int netease_mpay__login_channel_icon_height = 0x7f0600c9;
    public static int netease_mpay__login_channel_icon_width = 0x7f0600c8;
    public static int netease_mpay__login_channels_dividingline_margin_top = 0x7f0600ca;
    public static int netease_mpay__login_channels_height = 0x7f0600c7;
    public static int netease_mpay__login_channels_margin_vertical = 0x7f0600cb;
    public static int netease_mpay__login_channels_text_size = 0x7f0600c6;
    public static int netease_mpay__login_channels_title_height = 0x7f0600c4;
    public static int netease_mpay__login_channels_title_padding_top = 0x7f0600c5;
    public static int netease_mpay__login_completion_text_size = 0x7f06010a;
    public static int netease_mpay__login_dividingline_margin_bottom = 0x7f060113;
    public static int netease_mpay__login_dividingline_margin_top = 0x7f060112;
    public static int netease_mpay__login_editable_border_size = 0x7f0600f1;
    public static int netease_mpay__login_editable_description_text_size = 0x7f0600f3;
    public static int netease_mpay__login_editable_height = 0x7f0600f0;
    public static int netease_mpay__login_editable_inside_icon_margin = 0x7f0600f6;
    public static int netease_mpay__login_editable_inside_icon_margin_horizontal_small = 0x7f0600f7;
    public static int netease_mpay__login_editable_inside_icon_size = 0x7f0600f4;
    public static int netease_mpay__login_editable_inside_icon_width_small_margin = 0x7f0600f5;
    public static int netease_mpay__login_editable_item_space = 0x7f0600f8;
    public static int netease_mpay__login_editable_text_size = 0x7f0600f2;
    public static int netease_mpay__login_editable_width = 0x7f0600ef;
    public static int netease_mpay__login_fail_reason_height = 0x7f060125;
    public static int netease_mpay__login_fail_reason_text = 0x7f060126;
    public static int netease_mpay__login_float_window_avatar_height = 0x7f060128;
    public static int netease_mpay__login_float_window_avatar_margin_bottom = 0x7f06012a;
    public static int netease_mpay__login_float_window_avatar_margin_top = 0x7f060129;
    public static int netease_mpay__login_float_window_avatar_width = 0x7f060127;
    public static int netease_mpay__login_float_window_block_spacing = 0x7f0600ba;
    public static int netease_mpay__login_float_window_body_height = 0x7f060085;
    public static int netease_mpay__login_float_window_body_padding_bottom = 0x7f060087;
    public static int netease_mpay__login_float_window_body_padding_bottom_small = 0x7f060088;
    public static int netease_mpay__login_float_window_body_padding_bottom_tiny = 0x7f060089;
    public static int netease_mpay__login_float_window_body_padding_horizontal = 0x7f060086;
    public static int netease_mpay__login_float_window_body_width = 0x7f060084;
    public static int netease_mpay__login_float_window_close_icon_size = 0x7f06008d;
    public static int netease_mpay__login_float_window_corner = 0x7f06008a;
    public static int netease_mpay__login_float_window_large_logo_height = 0x7f0600b3;
    public static int netease_mpay__login_float_window_large_logo_margin_bottom = 0x7f0600af;
    public static int netease_mpay__login_float_window_large_logo_margin_top = 0x7f0600ae;
    public static int netease_mpay__login_float_window_large_logo_width = 0x7f0600b2;
    public static int netease_mpay__login_float_window_logo_height = 0x7f0600b5;
    public static int netease_mpay__login_float_window_logo_margin_bottom = 0x7f0600b1;
    public static int netease_mpay__login_float_window_logo_margin_top = 0x7f0600b0;
    public static int netease_mpay__login_float_window_logo_width = 0x7f0600b4;
    public static int netease_mpay__login_float_window_margin_horizontal = 0x7f06008b;
    public static int netease_mpay__login_float_window_margin_veritical = 0x7f06008c;
    public static int netease_mpay__login_float_window_padding_bottom = 0x7f06008e;
    public static int netease_mpay__login_float_window_title_height = 0x7f060124;
    public static int netease_mpay__login_free_button_margin_bottom = 0x7f0600c3;
    public static int netease_mpay__login_free_button_margin_top = 0x7f0600c2;
    public static int netease_mpay__login_free_button_space = 0x7f0600c1;
    public static int netease_mpay__login_input_icon_margin_left = 0x7f0600fb;
    public static int netease_mpay__login_input_icon_margin_right = 0x7f0600fc;
    public static int netease_mpay__login_input_icon_size = 0x7f0600fa;
    public static int netease_mpay__login_input_type_logo_margin_left = 0x7f0600fd;
    public static int netease_mpay__login_input_type_logo_margin_right = 0x7f0600fe;
    public static int netease_mpay__login_limited_tool_list_height = 0x7f06009e;
    public static int netease_mpay__login_login_button_margin_top = 0x7f060110;
    public static int netease_mpay__login_login_button_width = 0x7f060115;
    public static int netease_mpay__login_login_list_padding_top = 0x7f0600b6;
    public static int netease_mpay__login_main_channels_body_height = 0x7f0600be;
    public static int netease_mpay__login_manage_button_indent = 0x7f0600a1;
    public static int netease_mpay__login_manage_button_small_indent = 0x7f0600a2;
    public static int netease_mpay__login_manage_padding_horizontal = 0x7f0600ad;
    public static int netease_mpay__login_manage_text = 0x7f0600a3;
    public static int netease_mpay__login_manage_text_line_spacing = 0x7f0600a0;
    public static int netease_mpay__login_manage_tool_height = 0x7f0600a5;
    public static int netease_mpay__login_manage_tool_logo_height = 0x7f0600a7;
    public static int netease_mpay__login_manage_tool_logo_margin_left = 0x7f0600a9;
    public static int netease_mpay__login_manage_tool_logo_margin_right = 0x7f0600aa;
    public static int netease_mpay__login_manage_tool_logo_width = 0x7f0600a6;
    public static int netease_mpay__login_manage_tool_logo_width_land = 0x7f0600a8;
    public static int netease_mpay__login_manage_tool_margin_top = 0x7f0600ac;
    public static int netease_mpay__login_manage_tool_title_text = 0x7f0600a4;
    public static int netease_mpay__login_manage_warnning_window_margin_top = 0x7f0600ab;
    public static int netease_mpay__login_panel_padding_horizontal = 0x7f060116;
    public static int netease_mpay__login_panel_padding_vertical = 0x7f060117;
    public static int netease_mpay__login_points_button_margin_top = 0x7f0600eb;
    public static int netease_mpay__login_points_button_space = 0x7f0600ec;
    public static int netease_mpay__login_points_button_text_size = 0x7f0600ea;
    public static int netease_mpay__login_points_content_padding_horizontal = 0x7f0600d5;
    public static int netease_mpay__login_points_content_padding_vertical = 0x7f0600d6;
    public static int netease_mpay__login_points_earn_creidts_button_height = 0x7f0600e9;
    public static int netease_mpay__login_points_game_points_body_height = 0x7f0600e6;
    public static int netease_mpay__login_points_game_points_body_margin_bottom = 0x7f0600e7;
    public static int netease_mpay__login_points_game_points_title_height = 0x7f0600e8;
    public static int netease_mpay__login_points_guest_body_height = 0x7f0600ed;
    public static int netease_mpay__login_points_guest_body_margin_bottom = 0x7f0600ee;
    public static int netease_mpay__login_points_large_text = 0x7f0600db;
    public static int netease_mpay__login_points_next_vip_level_text_height = 0x7f0600e5;
    public static int netease_mpay__login_points_normal_text = 0x7f0600dc;
    public static int netease_mpay__login_points_salient_text = 0x7f0600da;
    public static int netease_mpay__login_points_title_height = 0x7f0600d8;
    public static int netease_mpay__login_points_title_margin_bottom = 0x7f0600d9;
    public static int netease_mpay__login_points_title_text = 0x7f0600d7;
    public static int netease_mpay__login_points_vip_level_body_height = 0x7f0600dd;
    public static int netease_mpay__login_points_vip_level_body_margin_bottom = 0x7f0600de;
    public static int netease_mpay__login_points_vip_level_icon_height = 0x7f0600e1;
    public static int netease_mpay__login_points_vip_level_icon_width = 0x7f0600e0;
    public static int netease_mpay__login_points_vip_level_progress_bar_corner = 0x7f0600e3;
    public static int netease_mpay__login_points_vip_level_progress_bar_height = 0x7f0600e2;
    public static int netease_mpay__login_points_vip_level_progress_bar_padding = 0x7f0600e4;
    public static int netease_mpay__login_points_vip_level_title_height = 0x7f0600df;
    public static int netease_mpay__login_points_window_body_padding_horizontal = 0x7f0600d4;
    public static int netease_mpay__login_regist_button_margin_bottom = 0x7f06010e;
    public static int netease_mpay__login_regist_button_margin_top = 0x7f06010d;
    public static int netease_mpay__login_regist_editable_inside_icon_margin_horizontal_small = 0x7f06010f;
    public static int netease_mpay__login_regist_item_space = 0x7f06010b;
    public static int netease_mpay__login_regist_title_text = 0x7f06010c;
    public static int netease_mpay__login_register_padding_bottom = 0x7f060114;
    public static int netease_mpay__login_single_button_margin_bottom = 0x7f0600c0;
    public static int netease_mpay__login_single_button_margin_top = 0x7f0600bf;
    public static int netease_mpay__login_small_type_logo_height = 0x7f060100;
    public static int netease_mpay__login_small_type_logo_width = 0x7f0600ff;
    public static int netease_mpay__login_text_button_text = 0x7f060107;
    public static int netease_mpay__login_text_normal = 0x7f060118;
    public static int netease_mpay__login_text_small = 0x7f060119;
    public static int netease_mpay__login_text_tiny = 0x7f06011a;
    public static int netease_mpay__login_tool_list_height = 0x7f06009d;
    public static int netease_mpay__login_urs_completion_item_height = 0x7f060109;
    public static int netease_mpay__login_urs_editable_padding_right = 0x7f0600f9;
    public static int netease_mpay__login_urs_forget_password_height = 0x7f0600d3;
    public static int netease_mpay__login_urs_management_height = 0x7f060111;
    public static int netease_mpay__login_urs_regist_height = 0x7f0600ce;
    public static int netease_mpay__login_urs_regist_icon_size = 0x7f0600cf;
    public static int netease_mpay__login_urs_regist_separator_width = 0x7f0600d1;
    public static int netease_mpay__login_urs_regist_text = 0x7f0600d0;
    public static int netease_mpay__login_user_info_avatar_height = 0x7f06009b;
    public static int netease_mpay__login_user_info_avatar_width = 0x7f06009a;
    public static int netease_mpay__login_user_info_height = 0x7f060098;
    public static int netease_mpay__login_user_info_padding_left = 0x7f06009c;
    public static int netease_mpay__login_user_info_space = 0x7f060099;
    public static int netease_mpay__login_welcome_background_logo__size = 0x7f06011e;
    public static int netease_mpay__login_welcome_background_logo_margin_left = 0x7f06011f;
    public static int netease_mpay__login_welcome_background_logo_padding_left = 0x7f060121;
    public static int netease_mpay__login_welcome_background_logo_padding_right = 0x7f060122;
    public static int netease_mpay__login_welcome_background_logo_padding_vertical = 0x7f060120;
    public static int netease_mpay__login_welcome_background_text = 0x7f06011b;
    public static int netease_mpay__login_welcome_background_text_padding_right = 0x7f060123;
    public static int netease_mpay__login_welcome_inner_radius = 0x7f06011c;
    public static int netease_mpay__login_welcome_margin_horizontal = 0x7f06011d;
    public static int netease_mpay__mcard_edit_inner_padding = 0x7f060060;
    public static int netease_mpay__mcard_input_y_large_space = 0x7f060068;
    public static int netease_mpay__mcard_input_y_middle_space = 0x7f060069;
    public static int netease_mpay__mcard_input_y_space = 0x7f060067;
    public static int netease_mpay__mcard_pay_button = 0x7f06006a;
    public static int netease_mpay__mcard_selector_height = 0x7f06005f;
    public static int netease_mpay__mcard_selector_icon_height = 0x7f060062;
    public static int netease_mpay__mcard_selector_icon_margin_right = 0x7f060063;
    public static int netease_mpay__mcard_selector_icon_width = 0x7f060061;
    public static int netease_mpay__mcard_selector_option_height = 0x7f060064;
    public static int netease_mpay__mcard_selector_option_small_text = 0x7f06005c;
    public static int netease_mpay__mcard_selector_option_text = 0x7f06005e;
    public static int netease_mpay__mcard_selector_option_text_size = 0x7f06005b;
    public static int netease_mpay__mcard_selector_option_unit_x_space = 0x7f060065;
    public static int netease_mpay__mcard_selector_option_unit_y_space = 0x7f060066;
    public static int netease_mpay__mcard_selector_title_chosen_text = 0x7f06005d;
    public static int netease_mpay__order_info_margin_top = 0x7f060051;
    public static int netease_mpay__order_info_margin_vertical_space = 0x7f060052;
    public static int netease_mpay__panel_padding_horizontal = 0x7f060072;
    public static int netease_mpay__panel_padding_vertical = 0x7f060073;
    public static int netease_mpay__pay_result_button_margin_top = 0x7f06006f;
    public static int netease_mpay__pay_result_countdown_margin_top = 0x7f06006e;
    public static int netease_mpay__pay_result_icon_height = 0x7f06006c;
    public static int netease_mpay__pay_result_icon_width = 0x7f06006b;
    public static int netease_mpay__pay_result_margin_top = 0x7f06006d;
    public static int netease_mpay__text_button = 0x7f06004e;
    public static int netease_mpay__text_description = 0x7f06004f;
    public static int netease_mpay__text_footnote = 0x7f060050;
    public static int netease_mpay__text_normal = 0x7f06005a;
    public static int netease_mpay__text_order_infomation = 0x7f06004d;
    public static int netease_mpay__text_price = 0x7f06004c;
    public static int netease_mpay__widget_alerter_window_margin_horizontal = 0x7f06014b;
    public static int netease_mpay__widget_alerter_window_text_padding = 0x7f06014c;
    /**
     * This is the highest id in the class. Entry 0x014d is index 333, so the entry indices here
     * span 334 slots, 0 through 333.
     */
    public static int netease_mpay__widget_alerter_window_text_size = 0x7f06014d;

    /**
     * The class declares only static members, so an instance carries no state. Everything is
     * reached through the class name, for example R$dimen.mini_margin_default.
     */
    public R$dimen()
    {
    }
}
