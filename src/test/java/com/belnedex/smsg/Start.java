package com.belnedex.smsg;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the program under Robolectric with its stand-ins running and prints what it shows (README). */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		byte[] archive = new byte[64 * 1024];
		try (GameServer server = new GameServer(archive, archive.length)) {
			smsg activity = SmsgTest.start(server.getPort());
			SmsgTest.await(() -> GameEngine.leftSizes.contains(0));
			System.out.println("game server said: " + GameEngine.messages);
			System.out.println("archive downloaded: " + new File(activity.getFilesDir(), "assets_cocos2dx.zip").length() + " bytes");
		}
	}
}
