/*
 * Main game activity: onCreate reads the server host and port, starts the blocking socket
 * connection on a worker thread, then registers this activity as the channel SDK's login, logout,
 * leave-SDK and order listener and starts its init. SDK results and the socket client's static
 * calls are forwarded to GameEngine, and the activity's lifecycle events are forwarded to the SDK.
 * The static instance is set in onCreate, so it is null until an activity has been created.
 */
package com.belnedex.smsg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.netease.ntunisdk.SdkNetease;
import com.netease.ntunisdk.base.ConstProp;
import com.netease.ntunisdk.base.Notice;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OnLeaveSdkListener;
import com.netease.ntunisdk.base.OnLoginDoneListener;
import com.netease.ntunisdk.base.OnLogoutDoneListener;
import com.netease.ntunisdk.base.OnOrderCheckListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkBase;

public class smsg extends Activity implements OnFinishInitListener, OnLoginDoneListener, OnLogoutDoneListener,
		OnLeaveSdkListener, OnOrderCheckListener {

	/**
	 * Replaced by each newly created activity; it is never cleared here.
	 */
	public static smsg instance;

	// the channel SDK the engine drives (ntLogin, ntCheckOrder, ...)
	SdkBase sdk;

	// The game's native engine took these calls; GameEngine (stubs/) stands in for it
	public static int addResponseData(byte[] data, int len) {
		return GameEngine.addResponseData(data, len);
	}

	public static void setLeftSize(int left) {
		GameEngine.setLeftSize(left);
	}

	public static void addConnectErrorMessage() {
		GameEngine.addConnectErrorMessage();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		final String host = setting("host", R.string.game_server_host);
		// A port value that is not a whole number throws NumberFormatException here, so onCreate
		// stops before the connection thread starts and before the SDK is set up.
		final int port = Integer.parseInt(setting("port", R.string.game_server_port));
		// doConnect blocks, so never on the UI thread
		new Thread(new Runnable() {
			@Override
			public void run() {
				SocketClient.doConnect(host, port);
			}
		}).start();
		sdk = new SdkNetease(this);
		sdk.setLoginListener(this, ConstProp.LISTENER_CB_UI);
		sdk.setLogoutListener(this, ConstProp.LISTENER_CB_UI);
		sdk.setLeaveSdkListener(this, ConstProp.LISTENER_CB_UI);
		sdk.setOrderListener(this, ConstProp.LISTENER_CB_UI);
		// ntInit receives this activity as its OnFinishInitListener, so its outcome arrives in
		// finishInit.
		sdk.ntInit(this);
	}

	// the channel SDK's results go to the engine
	@Override
	public void finishInit(int code) {
		GameEngine.sdkResult("init", code);
		// The notice check runs after every init result, whatever the code. Its host comes from
		// the "notice_host" extra or the resource.
		new Notice(this, setting("notice_host", R.string.notice_host)).checkNotice(sdk);
	}

	@Override
	public void loginDone(int code) {
		GameEngine.sdkResult("login", code);
	}

	@Override
	public void logoutDone(int code) {
		GameEngine.sdkResult("logout", code);
	}

	@Override
	public void leaveSdk(int code) {
		GameEngine.sdkResult("leave", code);
	}

	@Override
	public void orderCheckDone(OrderInfo order) {
		GameEngine.orderCheckDone(order);
	}

	// the activity's lifecycle goes on to the channel SDK
	@Override
	protected void onStart() {
		super.onStart();
		sdk.handleOnStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		sdk.handleOnResume();
	}

	@Override
	protected void onPause() {
		// Pause and stop notify the SDK before the activity's own handling, while start, resume
		// and restart notify it afterwards.
		sdk.handleOnPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		sdk.handleOnStop();
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		sdk.handleOnRestart();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		sdk.handleOnWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		sdk.handleOnActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Returns the intent's string extra for key when it is present, otherwise the string resource
	 * resId. An empty extra is still used as is.
	 */
	private String setting(String key, int resId) {
		String value = getIntent().getStringExtra(key);
		return value != null ? value : getString(resId);
	}
}
