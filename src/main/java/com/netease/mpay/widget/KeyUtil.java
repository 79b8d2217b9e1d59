package com.netease.mpay.widget;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;

public class KeyUtil {
	/**
	 * The 16-byte storage key: the digest of the device's ANDROID_ID, so it stays the same across
	 * runs and reinstalls and does not depend on the package.
	 */
	public static byte[] getKey(Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// String.valueOf turns a null ANDROID_ID into the text "null", so the digest still gets
		// input instead of throwing.
		return CodecUtil.digest(String.valueOf(androidId).getBytes(StandardCharsets.UTF_8));
	}
}
