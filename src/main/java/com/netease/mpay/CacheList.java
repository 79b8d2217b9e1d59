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

        ArrayList<byte[]> tmpList = null;
        try {
            byte[] tmpBytes = CodecUtil.decode(map.remove("0"));
            Object tmpObj = ConfigStore.deserialize(tmpBytes);
            tmpList = AccountStore.castList((ArrayList)tmpObj, (Class)byte[].class);
        } catch (ClassCastException e) {}

        ret.items = new ArrayList<CacheItem>();
        if (tmpList != null) {
            Iterator it = tmpList.iterator();
            while (it.hasNext()) {
                byte[] bytes2 = (byte[]) it.next();
                CacheItem item = CacheItem.fromBytes(bytes2);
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
        ArrayList tmpList = new ArrayList();
        if (this.items != null) {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                CacheItem item = (CacheItem) it.next();
                tmpList.add(item.toBytes());
            }
        }
        HashMap<String, String> map = new HashMap<String, String>();
        byte[] tmpBytes = ConfigStore.serialize(tmpList);
        map.put("0", CodecUtil.encode(tmpBytes));
        return ConfigStore.serialize(map);
    }
}
