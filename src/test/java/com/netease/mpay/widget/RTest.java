package com.netease.mpay.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		R.initResources(context);
	}

	@Test
	public void initResourcesTakesEveryDeclaredNameFromTheAppsR() throws Exception {
		for (Class<?> table : R.class.getClasses()) {
			Field[] fields = table.getFields();
			if (fields.length == 0)
				continue;
			Class<?> app = Class.forName(context.getPackageName() + ".R$" + table.getSimpleName());
			for (Field f : fields)
				assertEquals(table.getSimpleName() + "." + f.getName(), app.getField(f.getName()).getInt(null), f.getInt(null));
		}
	}

	@Test
	public void usedLayoutsInflate() {
		LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.NeteaseMpay_AppTheme));
		int[] layouts = { R.layout.netease_mpay__alert_dialog, R.layout.netease_mpay__channel_ecard,
				R.layout.netease_mpay__channel_mcard, R.layout.netease_mpay__channel_mcard_denomination,
				R.layout.netease_mpay__channel_option, R.layout.netease_mpay__channel_selector,
				R.layout.netease_mpay__login_bind_urs_login, R.layout.netease_mpay__login_center_tool_item,
				R.layout.netease_mpay__login_center_tool_item_guest, R.layout.netease_mpay__login_dropdown_item,
				R.layout.netease_mpay__login_dropdown_urs_item, R.layout.netease_mpay__login_game_points,
				R.layout.netease_mpay__login_game_points_guest, R.layout.netease_mpay__login_login,
				R.layout.netease_mpay__login_management, R.layout.netease_mpay__login_popup_user_list,
				R.layout.netease_mpay__login_progress_dialog, R.layout.netease_mpay__login_tool_item,
				R.layout.netease_mpay__login_urs_login, R.layout.netease_mpay__login_web_page,
				R.layout.netease_mpay__login_welcome_back };
		for (int layout : layouts)
			assertNotNull(inflater.inflate(layout, new FrameLayout(context), false));
	}
}
