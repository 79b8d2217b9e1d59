/*
 * Stores one string, appData, under key "0" of a serialized string map; non-string entries make
 * fromBytes return null, and a missing key leaves appData null.
 */
package com.netease.mpay;

import java.util.HashMap;

public class AppInfo {
	public String appData;
	
	public static AppInfo fromBytes(byte[] buf) {
		HashMap map = null;
		try  {
			map = AccountStore.castMap(
					(HashMap) AccountStore.deserialize(buf), 
					String.class, String.class); 
		} catch (ClassCastException e) {
			return null;
		}
	    AppInfo result = new AppInfo();
	    result.appData = (String) map.remove("0");	        
	    return result;
	}
	
	public byte[] toBytes() {
		HashMap map = new HashMap();
		map.put("0", appData);
		return AccountStore.serialize(map);
	}	
}
