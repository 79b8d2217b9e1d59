/*
 * One saved login account, converted to and from a string-to-string map through AccountStore
 * serialization. Keys "0" to "6" hold the name, user id, token, keep flag, auto-login flag, type
 * and extra info. Leftover keys are kept in extras for round trips.
 */
package com.netease.mpay;

import java.util.HashMap;

public class SavedAccount {

    public String accountName;
    public String userId;
    public String token;
    public boolean keep;
    public boolean autoLogin;
    public int accountType;
    public String extraInfo;
    public HashMap extras;

    public static SavedAccount fromBytes(byte[] serialized) {
        SavedAccount account = null;
        HashMap<String, String> dt = null;
        try {
            HashMap map = (HashMap) AccountStore.deserialize(serialized);
            dt = AccountStore.castMap(map, String.class, String.class);
        } catch (ClassCastException e) {
            return account;
        }
        // A null cast result yields a null account, just as a ClassCastException does.
        if (dt == null) {
            return account;
        }
        account = new SavedAccount();
        account.accountName = dt.remove("0");
        account.userId = dt.remove("1");
        account.token = dt.remove("2");
        // Flags are stored as "1" or "0". Any other text reads back as false.
        account.keep = dt.remove("3").equals("1");
        account.autoLogin = dt.remove("4").equals("1");
        String typeStr = dt.remove("5");
        // A missing type falls back to 1.
        account.accountType = typeStr != null ? Integer.valueOf(typeStr) : 1;
        account.extraInfo = dt.remove("6");
        account.extras = dt;
        return account;
    }

    public byte[] toBytes() {
        HashMap<String, String> dt = new HashMap<>();
        if (this.extras != null) {
            // Extras go in first, so the fixed keys win on a clash.
            dt.putAll(this.extras);
        }
        dt.put("0", accountName);
        dt.put("1", userId);
        dt.put("2", token);
        dt.put("3", keep ? "1" : "0");
        dt.put("4", autoLogin ? "1" : "0");
        dt.put("5", String.valueOf(this.accountType));
        // Key "6" is written only when set, so fromBytes otherwise reads extraInfo back as null.
        if (this.extraInfo != null) {
            dt.put("6", this.extraInfo);
        }
        return AccountStore.serialize(dt);
    }
}
