/*
 * Checks that the intent getLaunchIntent builds names, as its component, the host activity class
 * passed in as its last argument.
 */
package com.netease.mpay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MpayLoginActionBarActivityTest {

	@Test
	public void theGamesOwnHostReceivesThePage() {
		assertEquals("com.game.Host", MpayLoginActionBarActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "2", null,
				"com.game.Host").getComponent().getClassName());
	}
}
