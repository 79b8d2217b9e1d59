package com.netease.mpay;

import java.util.HashMap;

public class OrderItem {

    public String orderNo;
    public String itemName;
    public String itemDesc;
    public boolean paid;
    public boolean notifyEnabled;
    public int quantity;
    public String callbackUrl;
    public HashMap extras;

    public static OrderItem fromBytes(byte[] serialized) {
        OrderItem orderItem = null;
        HashMap<String, String> dt = null;
        try {
            HashMap map = (HashMap) AccountStore.deserialize(serialized);
            dt = AccountStore.castMap(map, String.class, String.class);
        } catch (ClassCastException e) {
            return orderItem;
        }
        if (dt == null) {
            return orderItem;
        }
        orderItem = new OrderItem();
        orderItem.orderNo = dt.remove("0");
        orderItem.itemName = dt.remove("1");
        orderItem.itemDesc = dt.remove("2");
        orderItem.paid = dt.remove("3").equals("1");
        orderItem.notifyEnabled = dt.remove("4").equals("1");
        String quantStr = dt.remove("5");
        orderItem.quantity = quantStr != null ? Integer.valueOf(quantStr) : 1;
        orderItem.callbackUrl = dt.remove("6");
        orderItem.extras = dt;
        return orderItem;
    }

    public byte[] toBytes() {
        HashMap<String, String> dt = new HashMap<>();
        if (this.extras != null) {
            dt.putAll(this.extras);
        }
        dt.put("0", orderNo);
        dt.put("1", itemName);
        dt.put("2", itemDesc);
        dt.put("3", paid ? "1" : "0");
        dt.put("4", notifyEnabled ? "1" : "0");
        dt.put("5", String.valueOf(this.quantity));
        if (this.callbackUrl != null) {
            dt.put("6", this.callbackUrl);
        }
        return AccountStore.serialize(dt);
    }
}
