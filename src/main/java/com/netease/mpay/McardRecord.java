/*
 * Holds a card's number, password and denomination as a string map under keys "0", "1" and "2",
 * serialized through AccountStore. fromBytes reverses toBytes.
 */
package com.netease.mpay;

import java.util.HashMap;

public class McardRecord {

    public String cardNumber;
    public String cardPassword;
    public String denomination;

    public static McardRecord fromBytes(byte[] serialized) {
        McardRecord mcardRecord = null;
        HashMap<String, String> dt = null;
        try {
            HashMap map = (HashMap) AccountStore.deserialize(serialized);
            dt = AccountStore.castMap(map, String.class, String.class);
        } catch (ClassCastException e) {
            return mcardRecord;
        }
        mcardRecord = new McardRecord();
        // A key that is absent leaves its field null.
        mcardRecord.cardNumber = dt.remove("0");
        mcardRecord.cardPassword = dt.remove("1");
        mcardRecord.denomination = dt.remove("2");
        return mcardRecord;
    }

    public byte[] toBytes() {
        HashMap<String, String> dt = new HashMap<>();
        dt.put("0", cardNumber);
        dt.put("1", cardPassword);
        dt.put("2", denomination);
        return AccountStore.serialize(dt);
    }
}
