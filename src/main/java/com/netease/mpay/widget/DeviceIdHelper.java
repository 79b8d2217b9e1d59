package com.netease.mpay.widget;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;

public class DeviceIdHelper {
	/** The IMEI, or "" when there is none or the app may not read it. */
	public static String getDeviceId(Context context) {
		try {
			TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String id = manager == null ? null : manager.getDeviceId();
			return id == null ? "" : id;
		} catch (SecurityException e) {
			return "";
		}
	}

	/** A stable fingerprint of this device: the digest of maker, model and ANDROID_ID. */
	public static byte[] getDeviceKey(Context context) {
		// A null ANDROID_ID is concatenated as the text "null", not rejected.
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// The key changes whenever maker, model or ANDROID_ID does; it is always 16 bytes.
		return CodecUtil.digest((Build.MANUFACTURER + Build.MODEL + androidId).getBytes(StandardCharsets.UTF_8));
	}

	/** The screen size, short side first, e.g. "1080x1920" in either orientation. */
	public static String getResolution(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
		return shortSide + "x" + Math.max(metrics.widthPixels, metrics.heightPixels);
	}
}
