/*
 * Public result holder with a success flag, order id and error message.
 */
package com.belnedex.smsg;

public class OrderInfo {
	public boolean success;
	public String orderId;
	public String errorMsg;
}
