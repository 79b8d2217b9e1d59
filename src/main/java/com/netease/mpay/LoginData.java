/*
 * Holds the saved accounts plus a default account name and type, and converts them to and from a
 * serialized string-to-string map. Fixed keys "0", "1" and "2" hold the encoded account list, the
 * default name and the default type. Any other keys are kept in extras, so they survive a round
 * trip.
 */
package com.netease.mpay;

import com.netease.mpay.widget.CodecUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginData {

    public String defaultAccountName = null;
    public int defaultAccountType = 1;
    public ArrayList<SavedAccount> items = new ArrayList<>();
    public HashMap extras = new HashMap<>();

    public static LoginData fromBytes(byte[] serialized) {
        LoginData data = null;
        HashMap<String, String> dt = null;
        try {
            // A ClassCastException or a null result from castMap makes the method return null.
            HashMap map = (HashMap) AccountStore.deserialize(serialized);
            dt = AccountStore.castMap(map, String.class, String.class);
            if (dt == null) {
                return data;
            }
        } catch (ClassCastException e) {
            return data;
        }
        data = new LoginData();
        data.defaultAccountName = dt.remove("1");
        String typeStr = dt.remove("2");
        // A missing type key falls back to 1, the same as the field default.
        data.defaultAccountType = typeStr == null ? 1 : Integer.valueOf(typeStr);

        ArrayList<byte[]> items = null;
        try {
            // Key "0" holds the account list, serialized and then turned into text with CodecUtil.
            // A ClassCastException leaves the list empty.
            items = AccountStore.castList((ArrayList) AccountStore.deserialize(CodecUtil.decode(dt.remove("0"))), byte[].class);
        } catch (ClassCastException ex) {}
        data.items = new ArrayList<>();
        if (items != null) {
            for (byte[] item : items) {
                SavedAccount account = SavedAccount.fromBytes(item);
                // Entries that SavedAccount cannot parse are skipped.
                if (account != null) {
                    data.items.add(account);
                }
            }
        }
        // The keys left after the removals become extras.
        data.extras = dt;
        return data;
    }

    public byte[] toBytes() {
        ArrayList<byte[]> bs = new ArrayList<>();
        if (this.items != null) {
            for (SavedAccount account : this.items) {
                bs.add(account.toBytes());
            }
        }
        HashMap<String, String> dt = new HashMap<>();
        // Extras are copied first, so the fixed keys overwrite any entries with the same keys.
        dt.putAll(this.extras);
        dt.put("0", CodecUtil.encode(AccountStore.serialize(bs)));
        dt.put("1", this.defaultAccountName);
        dt.put("2", String.valueOf(this.defaultAccountType));
        return AccountStore.serialize(dt);
    }
}
