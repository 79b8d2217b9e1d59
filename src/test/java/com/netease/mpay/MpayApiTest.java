package com.netease.mpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import com.netease.mpay.widget.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game's login through MpayApi: the login page, the name page, the stand-in, the saved account (its seal: CodecUtilTest). */
@RunWith(RobolectricTestRunner.class)
public class MpayApiTest {

	static final String NAME = "player@163.com";

	/** What the game's callback received. */
	static class GameCallback implements AuthenticationCallback {
		/**
		 * Written by the SDK's callbacks and read by tests through polling in Pages.until.
		 */
		User user;
		String loggedOut;
		boolean finished;

		public void onDialogFinish() {
			finished = true;
		}

		/**
		 * A bind and a login both land in user, and tests tell them apart by type.
		 */
		public void onGuestBindSuccess(User user) {
			this.user = user;
		}

		public void onLoginSuccess(User user) {
			this.user = user;
		}

		/**
		 * Tests compare this value with the account's uid.
		 */
		public void onLogout(String name) {
			loggedOut = name;
		}
	}

	private Pages pages;

	@Before
	public void setUp() throws Exception {
		pages = new Pages();
	}

	@After
	public void tearDown() {
		pages.close();
	}

	/** Logs in by name and password from the login page the game opened; returns that login page. */
	static Activity loginByName(Pages pages, GameCallback callback, String password) throws Exception {
		MpayApi.startAuthenticationActivty(pages.game, "g1", new MpayConfig(), callback, 5);
		return Pages.loginByName(pages.game, NAME, password);
	}

	@Test
	public void nameAndPasswordLoginReachesTheGameAndIsSaved() throws Exception {
		String uid = pages.server.addAccount(NAME, "secret");
		final GameCallback callback = new GameCallback();
		loginByName(pages, callback, "secret");
		Pages.until(() -> callback.user != null);
		assertEquals(uid, callback.user.uid);
		assertEquals(1, callback.user.type);
		assertNotNull(callback.user.token);

		SavedAccount saved = new AccountStore(pages.game).loadDefaultAccount();
		assertEquals(NAME, saved.accountName);
		assertEquals(uid, saved.userId);
		assertEquals(callback.user.token, saved.token);
	}
}
