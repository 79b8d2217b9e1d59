package com.netease.mpay;

import java.util.HashMap;

public class TokenRecord {

    public String account;
    public String token;
    public String deviceId;

    public static TokenRecord fromBytes(byte[] serialized) {
        TokenRecord tokenRecord = null;
        HashMap<String, String> dt = null;
        try {
            HashMap map = (HashMap) AccountStore.deserialize(serialized);
            dt = AccountStore.castMap(map, String.class, String.class);
        } catch (ClassCastException e) {
            return tokenRecord;
        }
        tokenRecord = new TokenRecord();
        tokenRecord.account = dt.remove("0");
        tokenRecord.token = dt.remove("1");
        tokenRecord.deviceId = dt.remove("2");
        return tokenRecord;
    }

    public byte[] toBytes() {
        HashMap<String, String> dt = new HashMap<>();
        dt.put("0", account);
        dt.put("1", token);
        dt.put("2", deviceId);
        return AccountStore.serialize(dt);
    }
}
