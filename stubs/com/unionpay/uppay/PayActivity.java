/*
 * Stand-in for the UnionPay plug-in's pay screen. It takes no payment: it ends at once with
 * pay_result "cancel". Only a test's own call to answerPaidOnce makes the next one end with "success".
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

	private static boolean paidOnce;

	/** For tests only: the next pay screen answers "success", then "cancel" again. */
	public static synchronized void answerPaidOnce() {
		paidOnce = true;
	}

	private static synchronized boolean takePaid() {
		boolean paid = paidOnce;
		paidOnce = false;
		return paid;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean paid = getIntent().getStringExtra("tn") != null && takePaid();
		setResult(RESULT_OK, new Intent().putExtra("pay_result", paid ? "success" : "cancel"));
		finish();
	}
}
