/*
 * Holds five flags and six counters or times, round-tripped through a serialized string map keyed
 * "0" to "10"; flags are written as "1" or "0", and longs as decimal strings.
 */
package com.netease.mpay;

import java.util.HashMap;

public class DarenInfo {
	public boolean enabledFlag;
	public long firstTime;
	public long count;
	public boolean giftNew;
	public long valueE;
	public boolean taskNew;
	public long valueG;
	public boolean inviteNew;
	public long valueI;
	public boolean gameCenterNew;
	public long valueK;
	
	/**
	 * Defaults are false for flags, 0 for count and -1 for the other longs; fromBytes uses the
	 * same values for missing keys, so an empty map gives the same fields as a new object.
	 */
	public DarenInfo() {
		enabledFlag = false;
		firstTime = -1;
		count = 0;
		giftNew = false;
		valueE = -1;
		taskNew = false;
		valueG = -1;
		inviteNew = false;
		valueI = -1;
		gameCenterNew = false;
		valueK = -1;
	}

	public static DarenInfo fromBytes(byte[] buf) {
		HashMap map = null;
		try {
			map = AccountStore.castMap((HashMap) AccountStore.deserialize(buf), String.class,
					String.class);
		} catch (ClassCastException e) {
			return null;
		}
		
		DarenInfo result = new DarenInfo();
		String str = (String) map.remove("0");
		// Only the exact string "1" reads as true; any other value, or a missing key, gives false.
		result.enabledFlag = str != null && str.equals("1");
		str = (String) map.remove("1");
		// A present but non-numeric value makes Long.valueOf throw NumberFormatException, which
		// this method does not catch.
		result.firstTime = Long.valueOf(str == null ? "-1" : str);
		str = (String) map.remove("2");
		result.count = Long.valueOf(str == null ? "0" : str);
		str = (String) map.remove("3");
		result.giftNew = str != null && str.equals("1");
		str = (String) map.remove("4");
		result.valueE = Long.valueOf(str == null ? "-1" : str);
		str = (String) map.remove("5");
		result.taskNew = str != null && str.equals("1");
		str = (String) map.remove("6");
		result.valueG = Long.valueOf(str == null ? "-1" : str);
		str = (String) map.remove("7");
		result.inviteNew = str != null && str.equals("1");
		str = (String) map.remove("8");
		result.valueI = Long.valueOf(str == null ? "-1" : str);
		str = (String) map.remove("9");
		result.gameCenterNew = str != null && str.equals("1");
		str = (String) map.remove("10");
		result.valueK = Long.valueOf(str == null ? "-1" : str);
		return result;
	}

	public byte[] toBytes() {
		HashMap map = new HashMap();
		map.put("0", enabledFlag ? "1" : "0");
		map.put("1", String.valueOf(firstTime));
		map.put("2", String.valueOf(count));
		map.put("3", giftNew ? "1" : "0");
		map.put("4", String.valueOf(valueE));
		map.put("5", taskNew ? "1" : "0");
		map.put("6", String.valueOf(valueG));
		map.put("7", inviteNew ? "1" : "0");
		map.put("8", String.valueOf(valueI));
		map.put("9", gameCenterNew ? "1" : "0");
		map.put("10", String.valueOf(valueK));
		return AccountStore.serialize(map);
	}
}
