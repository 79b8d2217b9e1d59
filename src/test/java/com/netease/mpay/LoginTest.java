/*
 * Drives the logins a game starts through MpayApi, page by page under Robolectric, against an
 * MpayServer held by Pages. Each test checks what reaches GameCallback, the toasts and the local
 * stores. Each test gets a new Pages in setUp, with external storage reported as mounted, and
 * tearDown closes its server. openLogin starts authentication from the game activity and builds
 * the page it asked for, and welcome reads the message view inside the latest toast.
 */
package com.netease.mpay;

import static com.netease.mpay.MpayApiTest.NAME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import com.netease.mpay.MpayApiTest.GameCallback;
import com.netease.mpay.widget.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The logins the game starts through MpayApi, worked through their screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	private Pages pages;
	private final GameCallback callback = new GameCallback();

	@Before
	public void setUp() throws Exception {
		pages = new Pages();
		ShadowEnvironment.setExternalStorageState("mounted");
	}

	@After
	public void tearDown() {
		pages.close();
	}

	private Activity openLogin() throws Exception {
		MpayApi.startAuthenticationActivty(pages.game, "g1", new MpayConfig(), callback, 5);
		// Pages.open pops the intent the game activity started and builds that activity, so this
		// returns the login page.
		return Pages.open(pages.game);
	}

	private static String text(Activity page, int id) {
		return Pages.text(page.findViewById(id));
	}

	private static String welcome() {
		// The toast uses a custom view, so its text is read from the message view inside it.
		return Pages.text(ShadowToast.getLatestToast().getView().findViewById(R.id.netease_mpay__login_message));
	}

	@Test
	public void guestLoginKeepsTheGuestAcrossAReinstall() throws Exception {
		// Type 2 is the guest type, the same type that verifyToken and listAccountsByType use for
		// the guest below.
		String uid = AccountTest.guest(pages, callback);
		assertEquals(2, callback.user.type);
		assertEquals("游客，欢迎回来", welcome());
		// The guest uid is kept in three places: the default saved account with its token, the app
		// info's appData, and the ConfigStore entry for game g1.
		SavedAccount kept = new AccountStore(pages.game).loadDefaultAccount();
		assertEquals(uid, kept.userId);
		assertEquals(callback.user.token, kept.token);
		assertEquals(uid, new AccountStore(pages.game).loadAppInfo().appData);
		assertEquals(uid, new ConfigStore(pages.game).getAccount("g1").value);

		// Clearing both preference files acts as a reinstall, and the same uid must still come
		// back afterwards.
		for (int file : new int[] { R.string.netease_mpay__login_shared_preference_file_key,
				R.string.netease_mpay__extra_shared_preference_file_key }) {
			pages.game.getSharedPreferences(pages.game.getString(file), 0).edit().clear().commit();
		}
		callback.user = null;
		assertEquals(uid, AccountTest.guest(pages, callback));
	}

	@Test
	public void emptyLoginPageOffersNameGuestAndWeiboAndCloses() throws Exception {
		Activity login = openLogin();
		for (int id : new int[] { R.id.netease_mpay__login_urs_login, R.id.netease_mpay__login_guest_login,
				R.id.netease_mpay__login_weibo_channel, R.id.netease_mpay__login_login_other_channels }) {
			assertEquals(View.VISIBLE, login.findViewById(id).getVisibility());
		}
		// Back closes the page with RESULT_FIRST_USER, while the cancel button below gives
		// RESULT_CANCELED; both call onDialogFinish.
		login.onBackPressed();
		Pages.until(() -> callback.finished);
		assertTrue(login.isFinishing());
		assertEquals(Activity.RESULT_FIRST_USER, shadowOf(login).getResultCode());

		// finished is reset so the wait below sees the second close, not the first.
		callback.finished = false;
		login = openLogin();
		Pages.click(login, R.id.netease_mpay__login_cancel_login);
		Pages.until(() -> callback.finished);
		assertTrue(login.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
	}

	@Test
	public void keptAccountsAreListedSelectedDeletedAndLoggedIn() throws Exception {
		String uid = pages.server.addAccount(NAME, "secret");
		// A name account is saved first and then a guest login is made, so two accounts are kept
		// and the guest is the one chosen next.
		MpayApiTest.loginByName(pages, callback, "secret");
		final Activity first = openLogin();
		Pages.click(first, R.id.netease_mpay__login_guest_channel);
		// The guest channel shows a dialog first, and its positive button is pressed to go on.
		Pages.answer();
		Pages.until(() -> first.isFinishing());
		String guest = callback.user.uid, guestToken = callback.user.token;

		final Activity login = openLogin();
		assertEquals("游客", text(login, R.id.netease_mpay__login_chosen_username));
		// The guest entry is hidden while the guest is the chosen account, and it is shown again
		// once that guest is deleted.
		assertEquals(View.GONE, login.findViewById(R.id.netease_mpay__login_guest_channel).getVisibility());
		// The popup list is held by the LoginPresenter in the activity's page field, so the test
		// reaches it there.
		LoginPresenter presenter = (LoginPresenter) ((MpayLoginActivity) login).page;
		Pages.click(login, R.id.netease_mpay__login_popup_list);
		ListView list = (ListView) presenter.userListPopup.getContentView().findViewById(R.id.netease_mpay__login_list);
		assertEquals(2, list.getCount());
		// Row 0 is the name account; the looper runs 100 ms so the choice reaches the chosen-name
		// view.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(NAME, text(login, R.id.netease_mpay__login_chosen_username));

		Pages.click(login, R.id.netease_mpay__login_popup_list);
		// Row 1, the guest, is removed through its delete icon.
		list.getAdapter().getView(1, null, list).findViewById(R.id.netease_mpay__login_delete_icon).performClick();
		assertEquals(View.VISIBLE, login.findViewById(R.id.netease_mpay__login_guest_channel).getVisibility());
		String device = new AccountStore(login).loadDeviceInfo().deviceId; // its token ends on the server too
		// The token is polled with verifyToken until it fails, because the removal finishes in the
		// background.
		Pages.until(() -> !new ApiClient(login, "g1").verifyToken(guest, device, guestToken, "游客", 2));
		assertTrue(new AccountStore(login).listAccountsByType(2).isEmpty());

		callback.user = null;
		// Logging in with the name account now chosen reports the deleted guest to onLogout and
		// the name user to onLoginSuccess.
		Pages.click(login, R.id.netease_mpay__login_login);
		Pages.until(() -> login.isFinishing());
		assertEquals(guest, callback.loggedOut);
		assertEquals(uid, callback.user.uid);
		assertEquals("player，欢迎回来", welcome());
	}

	@Test
	public void namePageChecksTheFormAndOffersSavedNames() throws Exception {
		pages.server.addAccount(NAME, "secret");
		final Activity login = openLogin();
		Pages.click(login, R.id.netease_mpay__login_urs_login);
		final Activity urs = Pages.open(login);
		// Each row is name, password and the error shown: empty name, a name without a domain, a
		// bare number, and an empty password.
		String[][] cases = { { "", "x", "请输入网易通行证" }, { "player", "x", "通行证格式不正确，请输入邮箱地址" },
				{ "13800000000", "x", "请输入完整的通行证，例如：\n13800000000@163.com" }, { NAME, "", "请输入密码" } };
		for (String[] form : cases) {
			Pages.type(urs, R.id.netease_mpay__login_urs, form[0]);
			Pages.type(urs, R.id.netease_mpay__login_password, form[1]);
			Pages.click(urs, R.id.netease_mpay__login_login);
			assertEquals(form[2], text(urs, R.id.netease_mpay__login_fail_reason));
			// A second passes between submissions, so each click comes after the debounce that
			// PayTest's tap helper also waits out.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		assertNull(new AccountStore(urs).loadDeviceInfo()); // no server call yet
		Pages.type(urs, R.id.netease_mpay__login_password, "wrong");
		Pages.click(urs, R.id.netease_mpay__login_login);
		// The wrong password does reach the server, and the server's error text appears in the
		// same fail-reason view.
		Pages.until(() -> text(urs, R.id.netease_mpay__login_fail_reason).equals("wrong account name or password"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Pages.type(urs, R.id.netease_mpay__login_password, "secret");
		Pages.click(urs, R.id.netease_mpay__login_login);
		Pages.until(() -> urs.isFinishing());
		// The name page was started for a result, so its result is handed back to the login page,
		// which then reports the user.
		Pages.returnResult(login, urs);
		Pages.until(() -> callback.user != null);
		String token = callback.user.token;

		// a saved name is offered, and its kept token stands in for the password
		final Activity kept = openLogin();
		Pages.click(kept, R.id.netease_mpay__login_urs_channel);
		final Activity again = Pages.open(kept);
		AutoCompleteTextView name = again.findViewById(R.id.netease_mpay__login_urs);
		name.setText("pl");
		// A typed prefix offers the full saved name as the first suggestion; once the full name is
		// in place, the password field is filled from the kept login.
		assertEquals(NAME, name.getAdapter().getItem(0));
		name.setText(NAME);
		assertFalse(text(again, R.id.netease_mpay__login_password).isEmpty());
		Pages.click(again, R.id.netease_mpay__login_login);
		Pages.until(() -> again.isFinishing());
		Pages.returnResult(kept, again);
		Pages.until(() -> kept.isFinishing());
		// No new token is issued, so the game gets the same token as the earlier password login.
		assertEquals(token, callback.user.token);

		new AccountStore(pages.game).takePassword(callback.user.uid, null); // its token gone: the name stays, no kept login
		MpayConfig nameOnly = new MpayConfig(); // no other way to log in: the name page opens at once
		nameOnly.mLoginOptions = 0;
		MpayApi.startAuthenticationActivty(pages.game, "g1", nameOnly, callback, 5);
		Activity direct = Pages.open(Pages.open(pages.game));
		assertEquals(NAME, text(direct, R.id.netease_mpay__login_urs)); // the saved name is filled
	}

	@Test
	public void quickLoginGreetsOrAsksToLogInAgain() throws Exception {
		String uid = pages.server.addAccount(NAME, "secret");
		MpayApiTest.loginByName(pages, callback, "secret");
		// loginByName returns once the name page's result is handed back, but the callback can
		// come later, hence the wait.
		Pages.until(() -> callback.user != null);
		callback.user = null;
		MpayApi api = new MpayApi(pages.game, "g1", new MpayConfig());
		api.login(callback, 5);
		Pages.until(() -> callback.user != null);
		assertEquals(uid, callback.user.uid);
		assertEquals("player，欢迎回来", welcome());
		// With a saved login, api.login reports the user and shows the welcome toast without
		// starting any page.
		assertNull(shadowOf(pages.game).getNextStartedActivity());

		DeviceInfo device = new AccountStore(pages.game).loadDeviceInfo(); // the server ends the token
		// The token still saved locally is now refused, so the next quick login shows the expiry
		// dialog.
		new ApiClient(pages.game, "g1").removeAccount(device.deviceId, device.deviceKey, callback.user.token, uid);
		api.login(callback, 5);
		Pages.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("登录已过期，请重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// Answering the dialog starts the page with action "login".
		Pages.answer();
		Pages.until(() -> shadowOf(pages.game).peekNextStartedActivity() != null);
		assertEquals("login", shadowOf(pages.game).getNextStartedActivity().getAction());
	}

	@Test
	public void weiboPageLogsInOrWipesAnUnknownDevice() throws Exception {
		final Activity login = openLogin();
		Pages.click(login, R.id.netease_mpay__login_weibo_channel);
		Activity weibo = Pages.open(login);
		WebView web = AccountTest.web(weibo);
		// fillIn gives the mpayjs URL that the by_oauth page leads to for name=fan, and going
		// there logs in as type 3.
		Pages.go(web, AccountTest.fillIn(web, "by_oauth", "name=fan"));
		Pages.returnResult(login, weibo);
		Pages.until(() -> login.isFinishing());
		assertEquals(3, callback.user.type);
		assertEquals("fan，欢迎回来", welcome());

		AccountStore store = new AccountStore(login);
		DeviceInfo device = store.loadDeviceInfo();
		// The device key is replaced while id, name and imei are kept, so the next request is
		// refused with code 1311, as asserted below.
		store.saveDevice(device.deviceId, new byte[16], device.deviceName, device.imei);
		final Activity kept = openLogin();
		Pages.click(kept, R.id.netease_mpay__login_weibo_channel);
		weibo = Pages.open(kept);
		web = AccountTest.web(weibo);
		String failure = AccountTest.fillIn(web, "by_oauth", "name=fan");
		assertEquals("mpayjs://oauth/weibo/failure?code=1311", failure);
		// Following the failure URL wipes both the stored device and the default account.
		Pages.go(web, failure);
		assertNull(store.loadDeviceInfo());
		assertNull(store.loadDefaultAccount());
		// Leaving by back after the failure returns a result that leaves the login page open.
		weibo.onBackPressed();
		Pages.returnResult(kept, weibo);
		assertFalse(kept.isFinishing());
	}

	@Test
	public void imageCacheIndexOnTheCardSurvivesAndIsSealedToTheDevice() {
		CacheItem icon = new CacheItem();
		icon.key = "k";
		icon.value = "k2048";
		new ConfigStore(pages.game).saveItem(icon);
		// A new ConfigStore reads the item back, so it was stored and not only held in the first
		// instance.
		assertEquals("k2048", new ConfigStore(pages.game).getItem("k").value);
		// Once ANDROID_ID changes, the same key reads back as null, so the item is tied to that
		// id.
		Settings.Secure.putString(pages.game.getContentResolver(), Settings.Secure.ANDROID_ID, "another");
		assertNull(new ConfigStore(pages.game).getItem("k"));
	}
}
