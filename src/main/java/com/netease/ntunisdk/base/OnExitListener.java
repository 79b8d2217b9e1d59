/*
 * Callback with a single method, run when the app exits.
 */
package com.netease.ntunisdk.base;

public interface OnExitListener {
	/**
	 * 退出
	 */
	void exitApp();
}
