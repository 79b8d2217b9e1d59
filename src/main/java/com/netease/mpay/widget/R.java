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

	private static void loadStyleableIds(String contextPackage, String rPackage) {
		try {
			Class<?> cls = Class.forName(contextPackage + rPackage);
			Field[] fields = R$styleable.class.getFields();
			for (Field f : fields) {
				Field clsField = cls.getField(f.getName());
				if (clsField.getType().isArray()) {
					int[] saved2 = (int[]) clsField.get(null);
					Object newInt = Array.newInstance(int.class, saved2.length);
					for (int i = 0; i < saved2.length; i++) {
						Array.setInt(newInt, i, Array.getInt(saved2, i));
					}
					f.set(null, newInt);
				} else {
					int savedInt = clsField.getInt(clsField);
					f.setInt(null, savedInt);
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

	private static void copyResourceIds(String contextPackage, String rPackage, Class src) {
		try {
			Class<?> cls = Class.forName(contextPackage + rPackage);
			Field[] fields = src.getFields();
			for (Field f : fields) {
				Field clsField = cls.getField(f.getName());
				int savedInt = clsField.getInt(clsField);
				f.setInt(null, savedInt);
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

	private static void loadStyleIds(String contextPackage, String rPackage) {
		copyResourceIds(contextPackage, rPackage, R$style.class);
	}

	private static void loadStringIds(String contextPackage, String rPackage) {
		copyResourceIds(contextPackage, rPackage, R$string.class);
	}

	private static void loadMenuIds(String contextPackage, String rPackage) {
		copyResourceIds(contextPackage, rPackage, R$menu.class);
	}

	private static void loadDrawableIds(String contextPackage, String rPackage) {
		copyResourceIds(contextPackage, rPackage, R$drawable.class);
	}

	private static void loadLayoutIds(String contextPackage, String rPackage) {
		copyResourceIds(contextPackage, rPackage, R$layout.class);
	}

	private static void loadIntegerIds(String contextPackage, String rPackage) {
		copyResourceIds(contextPackage, rPackage, R$integer.class);
	}

	private static void loadViewIds(String contextPackage, String rPackage) {
		copyResourceIds(contextPackage, rPackage, R$id.class);
	}

	private static void loadDimenIds(String contextPackage, String rPackage) {
		copyResourceIds(contextPackage, rPackage, R$dimen.class);
	}

	private static void loadColorIds(String contextPackage, String rPackage) {
		copyResourceIds(contextPackage, rPackage, R$color.class);
	}

	private static void loadBoolIds(String contextPackage, String rPackage) {
		copyResourceIds(contextPackage, rPackage, R$bool.class);
	}

	private static void loadAttrIds(String contextPackage, String rPackage) {
		copyResourceIds(contextPackage, rPackage, R$attr.class);
	}

	private static void loadAnimIds(String contextPackage, String rPackage) {
		copyResourceIds(contextPackage, rPackage, R$anim.class);
	}
}
