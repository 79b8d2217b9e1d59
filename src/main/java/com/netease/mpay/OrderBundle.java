package com.netease.mpay;

import com.netease.mpay.widget.CodecUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderBundle {

    public String defaultAccountName = null;
    public int defaultAccountType = 1;
    public ArrayList<OrderItem> items = new ArrayList<>();
    public HashMap extras = new HashMap<>();

    public static OrderBundle fromBytes(byte[] serialized) {
        OrderBundle orderBundle = null;
        HashMap<String, String> dt = null;
        try {
            HashMap map = (HashMap) AccountStore.deserialize(serialized);
            dt = AccountStore.castMap(map, String.class, String.class);
            if (dt == null) {
                return orderBundle;
            }
        } catch (ClassCastException e) {
            return orderBundle;
        }
        orderBundle = new OrderBundle();
        orderBundle.defaultAccountName = dt.remove("1");
        String typeStr = dt.remove("2");
        orderBundle.defaultAccountType = typeStr == null ? 1 : Integer.valueOf(typeStr);

        ArrayList<byte[]> items = null;
        try {
            items = AccountStore.castList((ArrayList) AccountStore.deserialize(CodecUtil.decode(dt.remove("0"))), byte[].class);
        } catch (ClassCastException ex) {}
        orderBundle.items = new ArrayList<>();
        if (items != null) {
            for (byte[] item : items) {
                OrderItem orderItem = OrderItem.fromBytes(item);
                if (orderItem != null) {
                    orderBundle.items.add(orderItem);
                }
            }
        }
        orderBundle.extras = dt;
        return orderBundle;
    }

    public byte[] toBytes() {
        ArrayList<byte[]> bs = new ArrayList<>();
        if (this.items != null) {
            for (OrderItem orderItem : this.items) {
                bs.add(orderItem.toBytes());
            }
        }
        HashMap<String, String> dt = new HashMap<>();
        dt.putAll(this.extras);
        dt.put("0", CodecUtil.encode(AccountStore.serialize(bs)));
        dt.put("1", this.defaultAccountName);
        dt.put("2", String.valueOf(this.defaultAccountType));
        return AccountStore.serialize(dt);
    }
}
