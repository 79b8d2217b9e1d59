/*
 * Stand-in for the Alipay SDK's PayTask, which showed Alipay's own pay screens for a signed order
 * string and reported the outcome to an OnPayListener. It takes no payment: pay() answers unpaid
 * (onPayFailed, code "6001") on the calling thread. Only a test's own call to answerPaidOnce makes
 * the next pay() answer paid (onPaySuccess, code "9000") with the result text the test gives; that text
 * carries no signature made with Alipay's key, so AlipayDelegate's check does not count it as paid.
 */
package com.alipay.android.app.pay;

import android.app.Activity;
import android.content.Context;

public class PayTask {

	public interface OnPayListener {
		void onPaySuccess(Context context, String code, String desc, String extras);

		void onPayFailed(Context context, String code, String desc, String extras);
	}

	private static String paidResult;

	private final Activity activity;
	private final OnPayListener listener;

	public PayTask(Activity activity, OnPayListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	/** For tests only: the next pay() answers paid with this result text, then unpaid again. */
	public static synchronized void answerPaidOnce(String resultText) {
		paidResult = resultText;
	}

	private static synchronized String takePaidResult() {
		String result = paidResult;
		paidResult = null;
		return result;
	}

	public void pay(String orderInfo) {
		String result = takePaidResult();
		if (orderInfo != null && orderInfo.length() > 0 && result != null) {
			listener.onPaySuccess(activity, "9000", "paid", result);
		} else {
			listener.onPayFailed(activity, "6001", "unpaid", null);
		}
	}
}
