/*
 * Holds one key/value cache entry and converts it to and from a serialized String map, with the
 * key under "0" and the value under "1".
 */
package com.netease.mpay;

import java.util.HashMap;

public class CacheItem {
    public String key;
    public String value;

    public CacheItem() {}

    /**
     * Translate bytes to Cache Item.
     */
    public static CacheItem fromBytes(byte[] bytes) {
        CacheItem ret = null;

        HashMap<String, String> map;
        try {
            // Content that is not a String map, or that deserializes to null, gives null, and
            // CacheList then skips the entry.
            map = AccountStore.castMap((HashMap)ConfigStore.deserialize(bytes), String.class, String.class);
        } catch (ClassCastException e) {
            return null;
        }
        if (map == null) {
            return null;
        }

        ret = new CacheItem();
        ret.key = map.remove("0");
        ret.value = map.remove("1");
        return ret;
    }

    /**
     * Get bytes to store.
     */
    public byte[] toBytes() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("0", this.key);
        map.put("1", this.value);
        return ConfigStore.serialize(map);
    }
}
