/*
 * Stores a device key, id, name and IMEI in a serialized string map under keys "0" to "3", with
 * the key bytes text-encoded by CodecUtil, and keeps all other keys as extras.
 */
package com.netease.mpay;

import com.netease.mpay.widget.CodecUtil;

import java.util.HashMap;

public class DeviceInfo {
	public byte[] deviceKey = null;
	public String deviceId = null;
	public String deviceName = null;
	public String imei = null;
	public HashMap extras = new HashMap();

	public static DeviceInfo fromBytes(byte[] buf) {
		HashMap map = null;
		try {
			map = AccountStore.castMap((HashMap) AccountStore.deserialize(buf), String.class,
					String.class);
			if (map == null) {
				return null;
			}
		} catch (ClassCastException e) {
			return null;
		}

		DeviceInfo result = new DeviceInfo();
		// The fixed keys are removed, so extras holds only the other entries, which toBytes writes
		// back.
		result.imei = (String) map.remove("3");
		result.deviceName = (String) map.remove("2");
		result.deviceId = (String) map.remove("1");
		result.deviceKey = CodecUtil.decode((String) map.remove("0"));
		result.extras = map;
		return result;
	}

	public byte[] toBytes() {
		HashMap map = new HashMap();
		if (extras != null) {
			// Extras go in first so the four fixed keys override any extra entry with the same
			// key.
			map.putAll(extras);
		}
		map.put("0", CodecUtil.encode(deviceKey));
		map.put("1", deviceId);
		map.put("2", deviceName);
		map.put("3", imei);
		return AccountStore.serialize(map);
	}

}
