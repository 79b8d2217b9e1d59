/*
 * A static registry keyed by product id holds template orders. The constructor copies name, price
 * and pay channel from the template at construction time, so registering or re-registering a
 * product later does not change orders that already exist. Registry reads and writes are
 * synchronized on the class, while the per-order id, status and error reason are plain fields with
 * no locking.
 */
package com.netease.ntunisdk.base;

import java.util.HashMap;
import java.util.Map;

/**
 * An order for one product. Products are known only once registered with regProduct; a new order takes the
 * product's name, price and pay channel from that registry (an unknown product leaves them unset).
 */
public class OrderInfo {

	/**
	 * Templates keyed by product id; regProduct with an id already present replaces the earlier
	 * entry.
	 */
	private static final Map<String, OrderInfo> products = new HashMap<String, OrderInfo>();

	private final String productId;
	private String productName;
	private float productPrice;
	private String payChannel;
	private String orderId;
	/**
	 * Stays 0 until setOrderStatus is called; a check writes its result code here.
	 */
	private int orderStatus;
	private String orderErrReason;

	/**
	 * The constructor first copies any earlier template for pid, and the three assignments below
	 * then overwrite those copied values.
	 */
	public static synchronized void regProduct(String pid, String name, float price, String payChannel) {
		OrderInfo product = new OrderInfo(pid);
		product.productName = name;
		product.productPrice = price;
		product.payChannel = payChannel;
		products.put(pid, product);
	}

	public static synchronized boolean hasProduct(String pid) {
		return products.containsKey(pid);
	}

	public OrderInfo(String productId) {
		this.productId = productId;
		OrderInfo product;
		// Only the map lookup is locked; the template's fields are read after the lock is
		// released.
		synchronized (OrderInfo.class) {
			product = products.get(productId);
		}
		if (product != null) {
			productName = product.productName;
			productPrice = product.productPrice;
			payChannel = product.payChannel;
		}
	}

	public String getProductId() { return productId; }

	public String getProductName() { return productName; }

	public float getProductPrice() { return productPrice; }

	public String getPayChannel() { return payChannel; }

	public String getOrderId() { return orderId; }

	public void setOrderId(String orderId) { this.orderId = orderId; }

	public int getOrderStatus() { return orderStatus; }

	public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }

	public String getOrderErrReason() { return orderErrReason; }

	public void setOrderErrReason(String orderErrReason) { this.orderErrReason = orderErrReason; }
}
