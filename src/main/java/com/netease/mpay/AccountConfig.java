/*
 * Converts a list of account records to and from a stored byte form. toBytes serializes each
 * record, serializes that list of byte arrays, and passes it through CodecUtil.encode into a
 * string. It stores that string under key "0" of a String map, which is serialized again.
 * fromBytes walks the same steps in reverse and drops records that fail to parse rather than
 * failing the whole load.
 */
package com.netease.mpay;

import com.netease.mpay.widget.CodecUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class AccountConfig {
    public ArrayList accounts; // list of AccountRecord

    /**
     * Translate bytes to AccountConfig.
     */
    public static AccountConfig fromBytes(byte[] bytes) {
        AccountConfig ret = null;

        HashMap<String, String> data;
        try {
            // Content that is not a String-to-String map gives null, so callers treat an
            // unreadable file as having no config. A null byte array surfaces here as a
            // NullPointerException from deserialize, which is logged and also gives null.
            data = AccountStore.castMap((HashMap) ConfigStore.deserialize(bytes), String.class, String.class);
            if (data == null) {
                return null;
            }
        } catch (ClassCastException e) {
            return null;
        }
        catch (NullPointerException e) {
            Logger.log(e);
            return null;
        }
        ret = new AccountConfig();

        ArrayList<byte[]> accountList = null;
        try {
            // An inner value that is not a list of byte arrays leaves accountList null, giving a
            // config with an empty, non-null account list instead of null.
            accountList = AccountStore.castList((ArrayList) ConfigStore.deserialize(CodecUtil.decode(data.remove("0"))), byte[].class);
        } catch (ClassCastException e) {}
        ret.accounts = new ArrayList<AccountRecord>();
        if (accountList != null) {
            Iterator it = accountList.iterator();
            while (it.hasNext()) {
                byte[] recordBytes = (byte[]) it.next();
                AccountRecord record = AccountRecord.fromBytes(recordBytes);
                if (null != record) {
                    ret.accounts.add(record);
                }
            }
        }
        return ret;
    }

    /**
     * Get bytes to store.
     */
    public byte[] toBytes() {
        // A null accounts list is written as an empty list, so the output always has key "0".
        ArrayList accountList = new ArrayList();
        if (this.accounts != null) {
            Iterator it = this.accounts.iterator();
            while (it.hasNext()) {
                AccountRecord record = (AccountRecord) it.next();
                accountList.add(record.toBytes());
            }
        }
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("0", CodecUtil.encode(ConfigStore.serialize(accountList)));
        return ConfigStore.serialize(data);
    }
}
