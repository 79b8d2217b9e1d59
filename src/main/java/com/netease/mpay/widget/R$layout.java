package com.netease.mpay.widget;

/**
 * Holds one int ID per layout resource. The IDs follow name order and step by one.
 * mini_activity_main is 2130903040, and the 89th and last entry,
 * support_simple_spinner_dropdown_item, is 2130903040 + 88 = 2130903128. Each value must match the
 * compiled resource table, so a hand-edited ID inflates a different layout or none at all.
 */
public final class R$layout
{
  /**
   * These fields are static but not final, so javac does not fold them into callers as constants.
   * Every read goes through this class at run time, and none of them can be used as a switch case
   * label. Assigning to one at run time redirects every later lookup that reads it.
   */
  public static int mini_activity_main = 2130903040;
  public static int mini_custom_text_toast = 2130903041;
  public static int mini_express_year_month_picker = 2130903042;
  public static int mini_guide_layout_new = 2130903043;
  public static int mini_key_input_popup = 2130903044;
  public static int mini_layout = 2130903045;
  public static int mini_safty_code_info_layout = 2130903046;
  public static int mini_ui_block = 2130903047;
  public static int mini_ui_button = 2130903048;
  public static int mini_ui_checkbox = 2130903049;
  public static int mini_ui_combobox = 2130903050;
  public static int mini_ui_component = 2130903051;
  public static int mini_ui_custom_toast = 2130903052;
  public static int mini_ui_icon = 2130903053;
  public static int mini_ui_image = 2130903054;
  public static int mini_ui_label = 2130903055;
  public static int mini_ui_lable_input = 2130903056;
  public static int mini_ui_line = 2130903057;
  public static int mini_ui_link = 2130903058;
  public static int mini_ui_page_add_card = 2130903059;
  public static int mini_ui_page_card_msg = 2130903060;
  public static int mini_ui_password = 2130903061;
  public static int mini_ui_radio = 2130903062;
  public static int mini_ui_richtext = 2130903063;
  public static int mini_ui_scroll = 2130903064;
  public static int mini_ui_select_button = 2130903065;
  public static int mini_ui_select_button_item = 2130903066;
  public static int mini_ui_simple_password = 2130903067;
  public static int mini_ui_span = 2130903068;
  public static int mini_ui_textarea = 2130903069;
  public static int mini_ui_webview = 2130903070;
  public static int mini_web_view = 2130903071;
  public static int mini_widget_label = 2130903072;
  public static int mini_widget_label_input = 2130903073;
  public static int mini_year_month_picker = 2130903074;
  public static int msp_dialog_progress = 2130903075;
  public static int netease_mpay__abc_action_bar_decor = 2130903076;
  public static int netease_mpay__abc_action_bar_decor_include = 2130903077;
  public static int netease_mpay__abc_action_bar_decor_overlay = 2130903078;
  public static int netease_mpay__abc_action_bar_home = 2130903079;
  public static int netease_mpay__abc_action_bar_tab = 2130903080;
  public static int netease_mpay__abc_action_bar_tabbar = 2130903081;
  public static int netease_mpay__abc_action_bar_title_item = 2130903082;
  public static int netease_mpay__abc_action_bar_view_list_nav_layout = 2130903083;
  public static int netease_mpay__abc_action_menu_item_layout = 2130903084;
  public static int netease_mpay__abc_action_menu_layout = 2130903085;
  public static int netease_mpay__abc_action_mode_bar = 2130903086;
  public static int netease_mpay__abc_action_mode_close_item = 2130903087;
  public static int netease_mpay__abc_activity_chooser_view = 2130903088;
  public static int netease_mpay__abc_activity_chooser_view_include = 2130903089;
  public static int netease_mpay__abc_activity_chooser_view_list_item = 2130903090;
  public static int netease_mpay__abc_expanded_menu_layout = 2130903091;
  public static int netease_mpay__abc_list_menu_item_checkbox = 2130903092;
  public static int netease_mpay__abc_list_menu_item_icon = 2130903093;
  public static int netease_mpay__abc_list_menu_item_layout = 2130903094;
  public static int netease_mpay__abc_list_menu_item_radio = 2130903095;
  public static int netease_mpay__abc_popup_menu_item_layout = 2130903096;
  public static int netease_mpay__abc_search_dropdown_item_icons_2line = 2130903097;
  public static int netease_mpay__abc_search_view = 2130903098;
  public static int netease_mpay__abc_simple_decor = 2130903099;
  public static int netease_mpay__alert_dialog = 2130903100;
  public static int netease_mpay__channel_ecard = 2130903101;
  public static int netease_mpay__channel_epay = 2130903102;
  public static int netease_mpay__channel_mcard = 2130903103;
  public static int netease_mpay__channel_mcard_denomination = 2130903104;
  public static int netease_mpay__channel_option = 2130903105;
  public static int netease_mpay__channel_selector = 2130903106;
  public static int netease_mpay__login_alert_dialog = 2130903107;
  public static int netease_mpay__login_bind_urs_login = 2130903108;
  public static int netease_mpay__login_center_tool_item = 2130903109;
  public static int netease_mpay__login_center_tool_item_guest = 2130903110;
  public static int netease_mpay__login_dropdown_item = 2130903111;
  public static int netease_mpay__login_dropdown_urs_item = 2130903112;
  public static int netease_mpay__login_game_points = 2130903113;
  public static int netease_mpay__login_game_points_guest = 2130903114;
  public static int netease_mpay__login_login = 2130903115;
  public static int netease_mpay__login_login_other_channels = 2130903116;
  public static int netease_mpay__login_management = 2130903117;
  public static int netease_mpay__login_popup_user_list = 2130903118;
  public static int netease_mpay__login_progress_dialog = 2130903119;
  public static int netease_mpay__login_tool_item = 2130903120;
  public static int netease_mpay__login_urs_login = 2130903121;
  public static int netease_mpay__login_web_page = 2130903122;
  public static int netease_mpay__login_welcome_back = 2130903123;
  public static int netease_mpay__order_details = 2130903124;
  public static int netease_mpay__pay_result = 2130903125;
  public static int netease_mpay__progress_dialog = 2130903126;
  public static int netease_mpay__widget_alerter_window = 2130903127;
  public static int support_simple_spinner_dropdown_item = 2130903128;

  /**
   * Only static fields live here, so an instance carries no state.
   */
  public R$layout()
  {
  }
}
