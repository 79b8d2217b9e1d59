/*
 * Converts a code and an amount to and from a serialized string map, with key "0" for code and "1"
 * for amount; missing keys read as 0, and non-string entries make fromBytes return null.
 */
package com.netease.mpay;

import java.util.HashMap;

public class AlipayInfo {
	public int code;
	public double amount;

	public static AlipayInfo fromBytes(byte[] buf) {
		HashMap map = null;
		try {
			map = AccountStore.castMap((HashMap) AccountStore.deserialize(buf), String.class,
					String.class);
		} catch (ClassCastException e) {
			return null;
		}
		AlipayInfo result = new AlipayInfo();
		String str = (String) map.remove("0");
		result.code = Integer.valueOf(str == null ? "0" : str);
		str = (String) map.remove("1");
		result.amount = Double.valueOf(str == null ? "0" : str);
		return result;
	}

	public byte[] toBytes() {
		HashMap map = new HashMap();
		map.put("0", String.valueOf(code));
		map.put("1", String.valueOf(amount));
		return AccountStore.serialize(map);
	}
}
