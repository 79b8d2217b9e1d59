package com.netease.mpay.widget;

/**
 * These are resource ids of boolean resources, not the boolean values themselves. They are copied
 * by name from the host's R$bool when initResources runs.
 */
public final class R$bool {
    public static int abc_action_bar_embed_tabs_pre_jb=0x7f0a0000;
    public static int abc_action_bar_expanded_action_views_exclusive=0x7f0a0001;
    public static int abc_split_action_bar_is_narrow=0x7f0a0002;
    public static int abc_config_actionMenuItemAllCaps=0x7f0a0005;
    public static int abc_config_allowActionMenuItemTextWithIcon=0x7f0a0004;
    public static int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f0a0003;

    public R$bool() {
		super();
	}
}
