/*
 * Holds one key/value account entry and converts it to and from a serialized String map, with the
 * value under "0" and the key under "1". This is the reverse of CacheItem's order, so bytes
 * written by one class and read by the other swap the two fields.
 */
package com.netease.mpay;

import java.util.HashMap;

public class AccountRecord {
    public String key;
    public String value;

    public AccountRecord() {}

    /**
     * Translate bytes to Account Record.
     */
    public static AccountRecord fromBytes(byte[] bytes) {
        HashMap<String, String> map;
        try {
            map = AccountStore.castMap((HashMap) ConfigStore.deserialize(bytes), String.class, String.class);
        } catch (ClassCastException e) {
            return null;
        }

        AccountRecord ret = new AccountRecord();
        ret.value = map.remove("0");
        ret.key   = map.remove("1");
        return ret;
    }

    /**
     * Get bytes to store.
     */
    public byte[] toBytes() {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("0", this.value);
        data.put("1", this.key);
        return ConfigStore.serialize(data);
    }

}
