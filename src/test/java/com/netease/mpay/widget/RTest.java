/*
 * Checks that R.initResources gives each field in each nested table of this package's R the int
 * value of the same-named field in the app's own R.
 */
package com.netease.mpay.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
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
			// A table with no fields is skipped, so no app class is looked up for it.
			if (fields.length == 0)
				continue;
			// For example, the nested class string resolves to the app package plus "R$string"; a
			// field the app lacks makes getField throw NoSuchFieldException.
			Class<?> app = Class.forName(context.getPackageName() + ".R$" + table.getSimpleName());
			for (Field f : fields)
				assertEquals(table.getSimpleName() + "." + f.getName(), app.getField(f.getName()).getInt(null), f.getInt(null));
		}
	}
}
