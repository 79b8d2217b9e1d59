/*
 * Converts a list of CacheItem entries to and from stored bytes in the same nested layout as
 * AccountConfig. Each item is serialized, the list of item byte arrays is serialized and encoded
 * into a string under key "0", and that map is serialized again. Loading drops entries that fail
 * to parse. Once the outer map reads, the items list is never null.
 */
package com.netease.mpay;

import com.netease.mpay.widget.CodecUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class CacheList {
    public ArrayList items;

    public CacheList() {}

    /**
     * Translate bytes to CacheList.
     */
    public static CacheList fromBytes(byte[] bytes) {
        CacheList ret = null;

        HashMap<String, String> map;
        try {
            // Null or mismatched content returns null. A null input reaches here as a
            // NullPointerException from deserialize and is logged.
            map = AccountStore.castMap((HashMap) ConfigStore.deserialize(bytes), String.class, String.class);
            if (map == null) {
                return null;
            }
        } catch (ClassCastException e) {
            return null;
        }
        catch (NullPointerException e) {
            Logger.log(e);
            return null;
        }

        ret = new CacheList();

        ArrayList<byte[]> itemBytesList = null;
        try {
            // A missing or wrongly typed inner list is swallowed here, so the outer object still
            // loads with no items.
            itemBytesList = AccountStore.castList((ArrayList) ConfigStore.deserialize(CodecUtil.decode(map.remove("0"))), byte[].class);
        } catch (ClassCastException e) {}

        ret.items = new ArrayList<CacheItem>();
        if (itemBytesList != null) {
            Iterator it = itemBytesList.iterator();
            while (it.hasNext()) {
                byte[] itemBytes = (byte[]) it.next();
                CacheItem item = CacheItem.fromBytes(itemBytes);
                if (null != item) {
                    ret.items.add(item);
                }
            }
        }
        return ret;
    }

    /**
     * Get bytes to store.
     */
    public byte[] toBytes() {
        // A null items list is written as an empty list.
        ArrayList itemBytesList = new ArrayList();
        if (this.items != null) {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                CacheItem item = (CacheItem) it.next();
                itemBytesList.add(item.toBytes());
            }
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("0", CodecUtil.encode(ConfigStore.serialize(itemBytesList)));
        return ConfigStore.serialize(map);
    }
}
