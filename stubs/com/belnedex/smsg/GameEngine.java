/*
 * Stand-in for the game's native engine (not rebuilt). It takes the three calls smsg hands on
 * (raw socket reads, download progress, connection errors) and keeps what it saw for the start and tests.
 * Its protocol with GameServer is its own: a line "ARCHIVE <n>" announces an archive of n bytes; the
 * engine clears the old archive file, answers "OK" and tells SocketClient that n archive bytes follow.
 * It also takes the channel SDK's results that smsg's listeners hand on ("init 0", "login 0", checked orders).
 */
package com.belnedex.smsg;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.netease.ntunisdk.base.OrderInfo;

public final class GameEngine {

	public static final String ARCHIVE = "ARCHIVE ";

	public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	public static final List<Integer> leftSizes = Collections.synchronizedList(new ArrayList<Integer>());
	public static volatile int connectErrors;
	public static final List<String> sdkResults = Collections.synchronizedList(new ArrayList<String>());
	public static final List<OrderInfo> checkedOrders = Collections.synchronizedList(new ArrayList<OrderInfo>());

	private GameEngine() {
	}

	public static int addResponseData(byte[] data, int len) {
		String message = new String(data, 0, len, StandardCharsets.US_ASCII).trim();
		messages.add(message);
		if (!message.startsWith(ARCHIVE)) {
			return 0;
		}
		new File(smsg.instance.getFilesDir(), "assets_cocos2dx.zip").delete();
		SocketClient.sendData("OK\n".getBytes(StandardCharsets.US_ASCII));
		return Integer.parseInt(message.substring(ARCHIVE.length()));
	}

	public static void setLeftSize(int left) {
		leftSizes.add(left);
	}

	public static synchronized void addConnectErrorMessage() {
		connectErrors++;
	}

	public static void sdkResult(String what, int code) {
		sdkResults.add(what + " " + code);
	}

	public static void orderCheckDone(OrderInfo order) {
		checkedOrders.add(order);
	}

	public static void reset() {
		messages.clear();
		leftSizes.clear();
		connectErrors = 0;
		sdkResults.clear();
		checkedOrders.clear();
	}
}
