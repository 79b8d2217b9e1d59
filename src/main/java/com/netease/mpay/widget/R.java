package com.netease.mpay.widget;

import android.content.Context;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

public class R {
	// Copies the resource ids of the host application's R classes into this library's R classes.
	public static void initResources(Context context) {
		String contextPackage = context.getPackageName();

		loadAnimIds(contextPackage, ".R$anim");
		loadAttrIds(contextPackage, ".R$attr");
		loadBoolIds(contextPackage, ".R$bool");
		loadColorIds(contextPackage, ".R$color");
		loadDimenIds(contextPackage, ".R$dimen");
		loadDrawableIds(contextPackage, ".R$drawable");
		loadViewIds(contextPackage, ".R$id");
		loadIntegerIds(contextPackage, ".R$integer");
		loadLayoutIds(contextPackage, ".R$layout");
		loadMenuIds(contextPackage, ".R$menu");
		loadStringIds(contextPackage, ".R$string");
		loadStyleIds(contextPackage, ".R$style");
		loadStyleableIds(contextPackage, ".R$styleable");
	}

	private static void loadStyleableIds(String contextPackage, String rClassSuffix) {
		try {
			Class<?> hostR = Class.forName(contextPackage + rClassSuffix);
			Field[] fields = styleable.class.getFields();
			for (Field f : fields) {
				Field hostField = hostR.getField(f.getName());
				if (hostField.getType().isArray()) {
					int[] hostIds = (int[]) hostField.get(null);
					Object ids = Array.newInstance(int.class, hostIds.length);
					for (int i = 0; i < hostIds.length; i++) {
						Array.setInt(ids, i, Array.getInt(hostIds, i));
					}
					f.set(null, ids);
				} else {
					int hostId = hostField.getInt(null);
					f.setInt(null, hostId);
				}
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	private static void copyResourceIds(String contextPackage, String rClassSuffix, Class table) {
		try {
			Class<?> hostR = Class.forName(contextPackage + rClassSuffix);
			Field[] fields = table.getFields();
			for (Field f : fields) {
				Field hostField = hostR.getField(f.getName());
				int hostId = hostField.getInt(null);
				f.setInt(null, hostId);
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	private static void loadStyleIds(String contextPackage, String rClassSuffix) {
		copyResourceIds(contextPackage, rClassSuffix, style.class);
	}

	private static void loadStringIds(String contextPackage, String rClassSuffix) {
		copyResourceIds(contextPackage, rClassSuffix, string.class);
	}

	private static void loadMenuIds(String contextPackage, String rClassSuffix) {
		copyResourceIds(contextPackage, rClassSuffix, menu.class);
	}

	private static void loadDrawableIds(String contextPackage, String rClassSuffix) {
		copyResourceIds(contextPackage, rClassSuffix, drawable.class);
	}

	private static void loadLayoutIds(String contextPackage, String rClassSuffix) {
		copyResourceIds(contextPackage, rClassSuffix, layout.class);
	}

	private static void loadIntegerIds(String contextPackage, String rClassSuffix) {
		copyResourceIds(contextPackage, rClassSuffix, integer.class);
	}

	private static void loadViewIds(String contextPackage, String rClassSuffix) {
		copyResourceIds(contextPackage, rClassSuffix, id.class);
	}

	private static void loadDimenIds(String contextPackage, String rClassSuffix) {
		copyResourceIds(contextPackage, rClassSuffix, dimen.class);
	}

	private static void loadColorIds(String contextPackage, String rClassSuffix) {
		copyResourceIds(contextPackage, rClassSuffix, color.class);
	}

	private static void loadBoolIds(String contextPackage, String rClassSuffix) {
		copyResourceIds(contextPackage, rClassSuffix, bool.class);
	}

	private static void loadAttrIds(String contextPackage, String rClassSuffix) {
		copyResourceIds(contextPackage, rClassSuffix, attr.class);
	}

	private static void loadAnimIds(String contextPackage, String rClassSuffix) {
		copyResourceIds(contextPackage, rClassSuffix, anim.class);
	}

	/**
	 * Each field is looked up by its exact name in the host's R$anim class, so renaming or adding one
	 * here needs the same name there. A missing name stops the copy and leaves the remaining fields
	 * unchanged.
	 */
	public static final class anim {
		/**
		 * The fields are not final, so initResources can overwrite them through Field.setInt.
		 */
		public static int abc_fade_in=0x7f040000;
		public static int abc_fade_out=0x7f040001;
		public static int abc_slide_in_bottom=0x7f040002;
		public static int abc_slide_in_top=0x7f040003;
		public static int abc_slide_out_bottom=0x7f040004;
		public static int abc_slide_out_top=0x7f040005;
		public static int msp_alpha_out=0x7f040006;
		public static int msp_left_in=0x7f040007;
		public static int msp_left_out=0x7f040008;
		public static int msp_right_in=0x7f040009;
		public static int msp_right_out=0x7f04000a;
		public static int netease_mpay__login_fade_in_normal=0x7f04000b;

		public anim() {
			super();
		}
	}

	/**
	 * Each field here is matched by name to a field of the host's R$attr class, and initResources
	 * copies that field's int into it. getInt on a missing name throws NoSuchFieldException. It is
	 * caught only around the whole loop, so one absent name ends the copy for this class, and every
	 * field not yet visited keeps the value written below. getFields gives no set order, so which
	 * fields are left behind is not fixed either. Anyone adding an attribute here must make sure the
	 * host declares it under the same name.
	 */
	public static final class attr {
		/**
		 * The fields must stay public, static and non-final. getFields only returns public members,
		 * and Field.setInt on a final field fails with IllegalAccessException, which would also stop
		 * the copy. A final int initialised with a literal would also be inlined by javac into the
		 * code that reads it, so callers would never see the copied value.
		 */
		public static int actionBarDividerNeteaseMpay=0x7f010020;
		public static int actionBarItemBackgroundNeteaseMpay=0x7f010021;
		public static int actionBarSizeNeteaseMpay=0x7f01001f;
		public static int actionBarSplitStyleNeteaseMpay=0x7f01001d;
		public static int actionBarStyleNeteaseMpay=0x7f01001c;
		public static int actionBarTabBarStyleNeteaseMpay=0x7f010019;
		public static int actionBarTabStyleNeteaseMpay=0x7f010018;
		public static int actionBarTabTextStyleNeteaseMpay=0x7f01001a;
		public static int actionBarWidgetThemeNeteaseMpay=0x7f01001e;
		public static int actionButtonStyleNeteaseMpay=0x7f010027;
		public static int actionDropDownStyleNeteaseMpay=0x7f010058;
		public static int actionLayoutNeteaseMpay=0x7f01005f;
		public static int actionMenuTextAppearanceNeteaseMpay=0x7f010022;
		public static int actionMenuTextColorNeteaseMpay=0x7f010023;
		public static int actionModeBackgroundNeteaseMpay=0x7f01004d;
		public static int actionModeCloseButtonStyleNeteaseMpay=0x7f01004c;
		public static int actionModeCloseDrawableNeteaseMpay=0x7f01004f;
		public static int actionModeCopyDrawableNeteaseMpay=0x7f010051;
		public static int actionModeCutDrawableNeteaseMpay=0x7f010050;
		public static int actionModeFindDrawableNeteaseMpay=0x7f010055;
		public static int actionModePasteDrawableNeteaseMpay=0x7f010052;
		public static int actionModePopupWindowStyleNeteaseMpay=0x7f010057;
		public static int actionModeSelectAllDrawableNeteaseMpay=0x7f010053;
		public static int actionModeShareDrawableNeteaseMpay=0x7f010054;
		public static int actionModeSplitBackgroundNeteaseMpay=0x7f01004e;
		public static int actionModeStyleNeteaseMpay=0x7f01004b;
		public static int actionModeWebSearchDrawableNeteaseMpay=0x7f010056;
		public static int actionOverflowButtonStyleNeteaseMpay=0x7f01001b;
		public static int actionProviderClassNeteaseMpay=0x7f010061;
		public static int actionViewClassNeteaseMpay=0x7f010060;
		public static int activityChooserViewStyleNeteaseMpay=0x7f01007d;
		/**
		 * Declaration order and numeric order do not matter, because only names are used to pair the
		 * fields. For example, this field is set to whatever the host's R.attr.arrow_type holds, not
		 * to the number shown.
		 */
		public static int arrow_type=0x7f010008;
		public static int backgroundNeteaseMpay=0x7f010040;
		public static int backgroundSplitNeteaseMpay=0x7f010042;
		public static int backgroundStackedNeteaseMpay=0x7f010041;
		public static int buttonBarButtonStyleNeteaseMpay=0x7f010029;
		public static int buttonBarStyleNeteaseMpay=0x7f010028;
		public static int change_backgroud=0x7f010010;
		public static int customNavigationLayoutNeteaseMpay=0x7f010043;
		public static int disableChildrenWhenDisabledNeteaseMpay=0x7f010065;
		public static int displayOptionsNeteaseMpay=0x7f010039;
		public static int dividerHorizontalNeteaseMpay=0x7f01002c;
		public static int dividerNeteaseMpay=0x7f01003f;
		public static int dividerPaddingNeteaseMpay=0x7f010067;
		public static int dividerVerticalNeteaseMpay=0x7f01002b;
		public static int dropDownListViewStyleNeteaseMpay=0x7f010032;
		public static int dropdownListPreferredItemHeightNeteaseMpay=0x7f010059;
		public static int expandActivityOverflowButtonDrawableNeteaseMpay=0x7f01007c;
		public static int heightNeteaseMpay=0x7f010037;
		public static int homeAsUpIndicatorNeteaseMpay=0x7f010024;
		public static int homeLayoutNeteaseMpay=0x7f010044;
		public static int iconNeteaseMpay=0x7f01003d;
		public static int iconifiedByDefaultNeteaseMpay=0x7f01006b;
		public static int indeterminateProgressStyleNeteaseMpay=0x7f010046;
		public static int initialActivityCountNeteaseMpay=0x7f01007b;
		public static int isLightThemeNeteaseMpay=0x7f01006a;
		public static int isPassword=0x7f010003;
		public static int itemPaddingNeteaseMpay=0x7f010048;
		public static int labelName=0x7f010000;
		public static int left_image=0x7f01000b;
		public static int left_imageHeight=0x7f01000d;
		public static int left_imageWidth=0x7f01000c;
		public static int left_largeSize=0x7f01000e;
		public static int left_text=0x7f010009;
		public static int left_text_2=0x7f01000a;
		public static int listChoiceBackgroundIndicatorNeteaseMpay=0x7f01005d;
		public static int listPopupWindowStyleNeteaseMpay=0x7f010033;
		public static int listPreferredItemHeightLargeNeteaseMpay=0x7f01002f;
		public static int listPreferredItemHeightNeteaseMpay=0x7f01002d;
		public static int listPreferredItemHeightSmallNeteaseMpay=0x7f01002e;
		public static int listPreferredItemPaddingLeftNeteaseMpay=0x7f010030;
		public static int listPreferredItemPaddingRightNeteaseMpay=0x7f010031;
		public static int logoNeteaseMpay=0x7f01003e;
		public static int maxInputLength=0x7f010004;
		public static int miniInputHint=0x7f010002;
		public static int navigationModeNeteaseMpay=0x7f010038;
		public static int paddingEndNeteaseMpay=0x7f01004a;
		public static int paddingStartNeteaseMpay=0x7f010049;
		public static int panelMenuListThemeNeteaseMpay=0x7f01005c;
		public static int panelMenuListWidthNeteaseMpay=0x7f01005b;
		public static int popupMenuStyleNeteaseMpay=0x7f01005a;
		public static int popupPromptViewNeteaseMpay=0x7f010064;
		public static int progressBarPaddingNeteaseMpay=0x7f010047;
		public static int progressBarStyleNeteaseMpay=0x7f010045;
		public static int promptNeteaseMpay=0x7f010062;
		public static int queryHintNeteaseMpay=0x7f01006c;
		public static int rightIcon=0x7f010001;
		public static int right_image=0x7f01000f;
		public static int searchDropdownBackgroundNeteaseMpay=0x7f01006d;
		public static int searchResultListItemHeightNeteaseMpay=0x7f010076;
		public static int searchViewAutoCompleteTextViewNeteaseMpay=0x7f01007a;
		public static int searchViewCloseIconNeteaseMpay=0x7f01006e;
		public static int searchViewEditQueryBackgroundNeteaseMpay=0x7f010073;
		public static int searchViewEditQueryNeteaseMpay=0x7f010072;
		public static int searchViewGoIconNeteaseMpay=0x7f01006f;
		public static int searchViewSearchIconNeteaseMpay=0x7f010070;
		public static int searchViewTextFieldNeteaseMpay=0x7f010074;
		public static int searchViewTextFieldRightNeteaseMpay=0x7f010075;
		public static int searchViewVoiceIconNeteaseMpay=0x7f010071;
		public static int selectableItemBackgroundNeteaseMpay=0x7f01002a;
		public static int showAsActionNeteaseMpay=0x7f01005e;
		public static int showDividersNeteaseMpay=0x7f010066;
		public static int show_arrow=0x7f010007;
		public static int spinnerDropDownItemStyleNeteaseMpay=0x7f010069;
		public static int spinnerModeNeteaseMpay=0x7f010063;
		public static int spinnerStyleNeteaseMpay=0x7f010068;
		public static int subtitleNeteaseMpay=0x7f01003a;
		public static int subtitleTextStyleNeteaseMpay=0x7f01003c;
		public static int tableStyle=0x7f010006;
		public static int tableType=0x7f010005;
		public static int textAllCapsNeteaseMpay=0x7f01007e;
		public static int textAppearanceLargePopupMenuNeteaseMpay=0x7f010025;
		public static int textAppearanceListItemNeteaseMpay=0x7f010034;
		public static int textAppearanceListItemSmallNeteaseMpay=0x7f010035;
		public static int textAppearanceSearchResultSubtitleNeteaseMpay=0x7f010078;
		public static int textAppearanceSearchResultTitleNeteaseMpay=0x7f010077;
		public static int textAppearanceSmallPopupMenuNeteaseMpay=0x7f010026;
		public static int textColorSearchUrlNeteaseMpay=0x7f010079;
		public static int titleNeteaseMpay=0x7f010036;
		public static int titleTextStyleNeteaseMpay=0x7f01003b;
		public static int windowActionBarNeteaseMpay=0x7f010011;
		public static int windowActionBarOverlayNeteaseMpay=0x7f010012;
		public static int windowFixedHeightMajorNeteaseMpay=0x7f010017;
		public static int windowFixedHeightMinorNeteaseMpay=0x7f010015;
		public static int windowFixedWidthMajorNeteaseMpay=0x7f010014;
		public static int windowFixedWidthMinorNeteaseMpay=0x7f010016;
		public static int windowSplitActionBarNeteaseMpay=0x7f010013;

		/**
		 * Instances carry no state. Only the static fields are read or written.
		 */
		public attr() {
			super();
		}
	}

	/**
	 * These are resource ids of boolean resources, not the boolean values themselves. They are copied
	 * by name from the host's R$bool when initResources runs.
	 */
	public static final class bool {
		public static int abc_action_bar_embed_tabs_pre_jb=0x7f0a0000;
		public static int abc_action_bar_expanded_action_views_exclusive=0x7f0a0001;
		public static int abc_split_action_bar_is_narrow=0x7f0a0002;
		public static int abc_config_actionMenuItemAllCaps=0x7f0a0005;
		public static int abc_config_allowActionMenuItemTextWithIcon=0x7f0a0004;
		public static int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f0a0003;

		public bool() {
			super();
		}
	}

	/**
	 * Every field is a resource id, not a colour value. It is paired by name with the host's R$color
	 * and overwritten by initResources. A name the host does not declare throws NoSuchFieldException,
	 * which ends the loop for this whole class. Fields not yet reached then keep the numbers written
	 * here, and since getFields order is unspecified, which fields those are cannot be predicted. Keep
	 * each name identical to the host's, including spellings such as tiltle, devider, edti, norml and
	 * warnning, because a corrected spelling would no longer match.
	 */
	public static final class color {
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
		public color() {
			super();
		}
	}

	/**
	 * Each field holds an Android resource id, not a size. Pass the id to Resources.getDimension,
	 * getDimensionPixelSize or getDimensionPixelOffset to get the actual value for the current
	 * configuration. Every id in this class has the form 0xPPTTEEEE. PP is the package byte (0x7f for
	 * the application), TT is the type byte (0x06 for every dimen here), and EEEE is the entry index
	 * within that type. An id must equal the id in the packaged resource table. If an edited value
	 * points at another entry, it silently returns a different dimension. If it points at no entry,
	 * lookup throws Resources.NotFoundException.
	 */
	public static final class dimen {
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
		 * reached through the class name, for example R.dimen.mini_margin_default.
		 */
		public dimen()
		{
		}
	}

	/**
	 * Holds the integer IDs of this package's drawable resources, one field per drawable, used
	 * wherever code needs a drawable ID such as getResources().getDrawable(id) or
	 * setImageResource(id). The fields are public static but not final, so the compiler never inlines
	 * them: every use reads the field at run time. The same trait means they cannot serve as case
	 * labels in a switch statement; compare them with if/else instead. Because nothing stops an
	 * assignment to these fields, writing to one changes which drawable every reader gets for the rest
	 * of the process.
	 */
	public static final class drawable {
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

	/**
	 * Holds one int ID per layout resource. The IDs follow name order and step by one.
	 * mini_activity_main is 2130903040, and the 89th and last entry,
	 * support_simple_spinner_dropdown_item, is 2130903040 + 88 = 2130903128. Each value must match the
	 * compiled resource table, so a hand-edited ID inflates a different layout or none at all.
	 */
	public static final class layout {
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
		public layout()
		{
		}
	}

	public static final class menu {
		/**
		 * Like the layout IDs, these are non-final and read at run time. The two menu IDs are
		 * consecutive, 2131492864 and 2131492865.
		 */
		public static int netease_mpay__menu = 2131492864;
		public static int netease_mpay__user_center_menu = 2131492865;

		public menu()
		{
		}
	}

	/**
	 * Holds one int ID per string resource. Unlike the layout IDs, these do not follow name order.
	 * abc_action_mode_done is 2131165253, one below abc_action_bar_home_description, and the msp_
	 * entries begin the range at 2131165184. Code must not rely on ID order or on arithmetic between
	 * IDs; each string is looked up through its own field.
	 */
	public static final class string {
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
		public string()
		{
		}
	}

	public static final class id {
		public static int netease_mpay__alert_message=0x7f0b0000;
		public static int netease_mpay__alert_negative=0x7f0b0001;
		public static int netease_mpay__alert_positive=0x7f0b0002;
		public static int netease_mpay__channel_ecard_balance_tip=0x7f0b0003;
		public static int netease_mpay__channel_hot=0x7f0b0004;
		public static int netease_mpay__channel_negative_tip=0x7f0b0005;
		public static int netease_mpay__channel_option=0x7f0b0006;
		public static int netease_mpay__channel_option_logo=0x7f0b0007;
		public static int netease_mpay__channel_option_title=0x7f0b0008;
		public static int netease_mpay__channel_selector_options=0x7f0b0009;
		public static int netease_mpay__content=0x7f0b000a;
		public static int netease_mpay__login_back=0x7f0b000b;
		public static int netease_mpay__login_bind=0x7f0b000c;
		public static int netease_mpay__login_cancel_login=0x7f0b000d;
		public static int netease_mpay__login_center_list=0x7f0b000e;
		public static int netease_mpay__login_center_list_item_bottomline=0x7f0b000f;
		public static int netease_mpay__login_center_list_item_rightline=0x7f0b0010;
		public static int netease_mpay__login_center_no_point=0x7f0b0011;
		public static int netease_mpay__login_center_no_point_text=0x7f0b0012;
		public static int netease_mpay__login_center_point=0x7f0b0013;
		public static int netease_mpay__login_center_username=0x7f0b0014;
		public static int netease_mpay__login_center_wait=0x7f0b0015;
		public static int netease_mpay__login_channel_fail_reason=0x7f0b0016;
		public static int netease_mpay__login_channel_logo=0x7f0b0017;
		public static int netease_mpay__login_chosen_type_logo=0x7f0b0018;
		public static int netease_mpay__login_chosen_username=0x7f0b0019;
		public static int netease_mpay__login_delete_icon=0x7f0b001a;
		public static int netease_mpay__login_empty_logins=0x7f0b001b;
		public static int netease_mpay__login_fail_reason=0x7f0b001c;
		public static int netease_mpay__login_forget_password=0x7f0b001d;
		public static int netease_mpay__login_guest_channel=0x7f0b001e;
		public static int netease_mpay__login_guest_channel_blank=0x7f0b001f;
		public static int netease_mpay__login_guest_login=0x7f0b0020;
		public static int netease_mpay__login_input_type_logo=0x7f0b0021;
		public static int netease_mpay__login_kept_logins=0x7f0b0022;
		public static int netease_mpay__login_list=0x7f0b0023;
		public static int netease_mpay__login_login=0x7f0b0024;
		public static int netease_mpay__login_login_other_channels=0x7f0b0025;
		public static int netease_mpay__login_logo=0x7f0b0026;
		public static int netease_mpay__login_message=0x7f0b0027;
		public static int netease_mpay__login_netease_channel_blank=0x7f0b0028;
		public static int netease_mpay__login_password=0x7f0b0029;
		public static int netease_mpay__login_password_deletion=0x7f0b002a;
		public static int netease_mpay__login_points_score=0x7f0b002b;
		public static int netease_mpay__login_points_score_error=0x7f0b002c;
		public static int netease_mpay__login_points_vip_level_icon=0x7f0b002d;
		public static int netease_mpay__login_popup_list=0x7f0b002e;
		public static int netease_mpay__login_text=0x7f0b002f;
		public static int netease_mpay__login_tool_enter=0x7f0b0030;
		public static int netease_mpay__login_tool_list=0x7f0b0031;
		public static int netease_mpay__login_tool_logo=0x7f0b0032;
		public static int netease_mpay__login_tool_new=0x7f0b0033;
		public static int netease_mpay__login_tool_title=0x7f0b0034;
		public static int netease_mpay__login_type=0x7f0b0035;
		public static int netease_mpay__login_type_logo=0x7f0b0036;
		public static int netease_mpay__login_urs=0x7f0b0037;
		public static int netease_mpay__login_urs_channel=0x7f0b0038;
		public static int netease_mpay__login_urs_deletion=0x7f0b0039;
		public static int netease_mpay__login_urs_list=0x7f0b003a;
		public static int netease_mpay__login_urs_login=0x7f0b003b;
		public static int netease_mpay__login_urs_regist_phone=0x7f0b003c;
		public static int netease_mpay__login_urs_regist_urs=0x7f0b003d;
		public static int netease_mpay__login_username=0x7f0b003e;
		public static int netease_mpay__login_web_page=0x7f0b003f;
		public static int netease_mpay__login_weibo_channel=0x7f0b0040;
		public static int netease_mpay__login_weibo_channel_blank=0x7f0b0041;
		public static int netease_mpay__login_welcome_back_layout=0x7f0b0042;
		public static int netease_mpay__mcard_card_num1=0x7f0b0043;
		public static int netease_mpay__mcard_card_num2=0x7f0b0044;
		public static int netease_mpay__mcard_num1_delete=0x7f0b0045;
		public static int netease_mpay__mcard_num2_delete=0x7f0b0046;
		public static int netease_mpay__mcard_pay=0x7f0b0047;
		public static int netease_mpay__mcard_selector_button=0x7f0b0048;
		public static int netease_mpay__mcard_selector_chosen_title=0x7f0b0049;
		public static int netease_mpay__mcard_selector_option=0x7f0b004a;
		public static int netease_mpay__mcard_selector_option_disable=0x7f0b004b;
		public static int netease_mpay__mcard_selector_option_value=0x7f0b004c;
		public static int netease_mpay__mcard_selector_option_value_disable=0x7f0b004d;
		public static int netease_mpay__mcard_selector_options=0x7f0b004e;
		public static int netease_mpay__mcard_selector_title=0x7f0b004f;
		public static int netease_mpay__option_mask=0x7f0b0050;
		public static int netease_mpay__order_amount=0x7f0b0051;
		public static int netease_mpay__order_info=0x7f0b0052;
		public static int netease_mpay__points_rule=0x7f0b0053;
		public static int netease_mpay__user_info=0x7f0b0054;
	}

	public static final class integer {
	}

	public static final class style {
		public static int NeteaseMpay_AlertDialog=0x7f090000;
		public static int NeteaseMpay_AppTheme=0x7f090001;
		public static int NeteaseMpay_Login_LoginTheme=0x7f090002;
	}

	public static final class styleable {
	}
}
