/*
 * Callback reporting that initialization finished, with code OK or FAILED.
 */
package com.netease.ntunisdk.base;

/**
 * 初始化完成接口
 *
 */
public interface OnFinishInitListener {
	
	public static final int OK = 0;
	public static final int FAILED = 1;
	
	/**
	 * 初始化完成
	 */
	void finishInit(int code);
}
