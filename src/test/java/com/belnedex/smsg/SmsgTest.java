/*
 * Robolectric tests of the smsg activity's game-server connection. On start the activity connects
 * to the host and port from its intent, saves the archive it receives as
 * files/assets_cocos2dx.zip, and reports messages, remaining sizes and connect errors to
 * GameEngine. Each test resets GameEngine, serves bytes from a GameServer, polls GameEngine's
 * static records with await and checks SocketClient.getState. start and await are static so that
 * Start can reuse them.
 */
package com.belnedex.smsg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.netease.mpay.MpayConstants;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.Callable;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsgTest {

	/** The start with only the game server; the notice and sign-in servers are left unreachable on this machine. */
	static smsg start(int port) {
		// A static field, set here so that no earlier test's server URL carries over.
		MpayConstants.serviceUrl = "http://127.0.0.1:1";
		Intent intent = new Intent().putExtra("host", "127.0.0.1").putExtra("port", String.valueOf(port))
				.putExtra("notice_host", "127.0.0.1:1");
		return Robolectric.buildActivity(smsg.class, intent).setup().get();
	}

	static void await(Callable<Boolean> condition) throws Exception {
		// Polls every 50 ms for up to 30 seconds and fails the test on timeout; a condition that
		// throws fails the test at once.
		long deadline = System.currentTimeMillis() + 30000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(50);
		}
	}

	@Before
	public void setUp() {
		GameEngine.reset();
	}

	@Test
	public void startDownloadsTheArchiveThenReportsTheServerClosing() throws Exception {
		byte[] archive = new byte[50000];
		// The fixed seed gives the same 50000 bytes on every run, so the saved file can be
		// compared byte for byte.
		new Random(1).nextBytes(archive);
		// The second argument equals the array length here, while the mid-archive test passes a
		// smaller count.
		GameServer server = new GameServer(archive, archive.length);
		smsg activity = start(server.getPort());
		assertSame(activity, smsg.instance);
		// Waits until a remaining size of 0 is reported.
		await(() -> GameEngine.leftSizes.contains(0));
		// The first engine message names the archive and its byte count.
		assertEquals("ARCHIVE 50000", GameEngine.messages.get(0));
		// The state is 0 here and becomes 1 once the server closes, as checked below.
		assertEquals(0, SocketClient.getState());
		assertArrayEquals(archive, Files.readAllBytes(new File(activity.getFilesDir(), "assets_cocos2dx.zip").toPath()));

		server.close();
		// Closing the server after the download must produce exactly one connect error.
		await(() -> GameEngine.connectErrors == 1);
		assertEquals(1, SocketClient.getState());
	}

	@Test
	public void serverClosingMidArchiveEndsTheConnection() throws Exception {
		// The count given, 20000, is below the 50000-byte array length.
		GameServer server = new GameServer(new byte[50000], 20000);
		start(server.getPort());
		await(() -> GameEngine.connectErrors == 1);
		assertEquals(1, SocketClient.getState());
		// No remaining size of 0 was ever reported, so the short transfer never counted as
		// complete.
		assertFalse(GameEngine.leftSizes.contains(0));
		server.close();
	}

	@Test
	public void connectFailureReachesTheEngine() throws Exception {
		// Binding port 0 and then closing the socket yields a port that almost surely has no
		// listener, so the connect is refused.
		ServerSocket unused = new ServerSocket(0);
		int port = unused.getLocalPort();
		unused.close();
		start(port);
		await(() -> GameEngine.connectErrors == 1);
		assertEquals(1, SocketClient.getState());
	}
}
