package com.belnedex.smsg;

import android.app.Activity;
import android.os.Bundle;

public class smsg extends Activity {

	public static smsg instance;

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
		final int port = Integer.parseInt(setting("port", R.string.game_server_port));
		// doConnect blocks, so never on the UI thread
		new Thread(new Runnable() {
			@Override
			public void run() {
				SocketClient.doConnect(host, port);
			}
		}).start();
	}

	private String setting(String key, int resId) {
		String value = getIntent().getStringExtra(key);
		return value != null ? value : getString(resId);
	}
}
