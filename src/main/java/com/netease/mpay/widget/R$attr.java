package com.netease.mpay.widget;

/**
 * Each field here is matched by name to a field of the host's R$attr class, and initResources
 * copies that field's int into it. getInt on a missing name throws NoSuchFieldException. It is
 * caught only around the whole loop, so one absent name ends the copy for this class, and every
 * field not yet visited keeps the value written below. getFields gives no set order, so which
 * fields are left behind is not fixed either. Anyone adding an attribute here must make sure the
 * host declares it under the same name.
 */
public final class R$attr {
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
     * fields. For example, this field is set to whatever the host's R$attr.arrow_type holds, not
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
    public R$attr() {
		super();
	}
}
