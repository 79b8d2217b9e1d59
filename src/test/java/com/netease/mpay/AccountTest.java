/*
 * Robolectric tests of the account features a game opens through MpayApi, run against the
 * MpayServer that Pages owns. Each test builds a Pages harness and an MpayApi for game id g1, and
 * before going on waits until the API has fetched and stored the server's config; the harness is
 * closed afterwards. Helpers log in as a guest or by name, end the saved token on the server, and
 * play web pages by loading the LOADING marker and then following the server's page with form data
 * appended. The tests drive activities with Pages.open and returnResult and check the game
 * callback, the AccountStore, and the pages' titles and loaded URLs.
 */
package com.netease.mpay;

import static com.netease.mpay.MpayApiTest.NAME;
import static com.netease.mpay.Pages.LOADING;
import static com.netease.mpay.Pages.answer;
import static com.netease.mpay.Pages.go;
import static com.netease.mpay.Pages.load;
import static com.netease.mpay.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import com.netease.mpay.MpayApiTest.GameCallback;
import com.netease.mpay.widget.R;
import java.awt.Color;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The account functions the game starts through MpayApi: bind, account manager, background login, user centre, web pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {


	/** What the game's background-login callback received. */
	static class Background implements BackgroundAuthenticationCallback {
		/**
		 * Set on success and cast to UserExt, so that tests can read its type and display name.
		 */
		UserExt user;
		/**
		 * Set only on failure, so it stays null through a success.
		 */
		String failure;

		public void onLoginFail(String message) {
			failure = message;
		}

		public void onLoginSuccess(User user) {
			this.user = (UserExt) user;
		}
	}

	private Pages pages;
	private MpayApi api;
	private AccountStore store;
	private final GameCallback callback = new GameCallback();

	@Before
	public void setUp() throws Exception {
		pages = new Pages();
		// External storage is reported as mounted so that images can be kept on the card, as the
		// user-centre test checks.
		ShadowEnvironment.setExternalStorageState("mounted");
		api = new MpayApi(pages.game, "g1", new MpayConfig());
		store = new AccountStore(pages.game);
		Pages.until(() -> store.loadConfig().expiryTime > 0); // the server's config, which the api fetched
	}

	@After
	public void tearDown() {
		pages.close();
	}

	/** Logs in as guest from the empty login page the game opened; returns the guest's uid. */
	static String guest(Pages pages, GameCallback callback) throws Exception {
		// Starts authentication from the game activity; Pages.open then brings up the login page
		// it queued.
		MpayApi.startAuthenticationActivty(pages.game, "g1", new MpayConfig(), callback, 5);
		final Activity login = Pages.open(pages.game);
		Pages.click(login, R.id.netease_mpay__login_guest_login);
		answer();
		// The login page finishes once the guest login completes, and by then the callback holds
		// the user.
		Pages.until(() -> login.isFinishing());
		return callback.user.uid;
	}

	private String guest() throws Exception {
		return guest(pages, callback);
	}

	private String named() throws Exception {
		// Creates NAME's account on the server first so that the name login can succeed.
		String uid = pages.server.addAccount(NAME, "secret");
		MpayApiTest.loginByName(pages, callback, "secret");
		Pages.until(() -> callback.user != null);
		// Cleared so that later waits on callback.user see only new results.
		callback.user = null;
		return uid;
	}

	/** The server ends the default account's token, as a login elsewhere would. */
	private void expire() throws Exception {
		// Removes the default account's session on the server, using the saved device id and key
		// and that account's token.
		DeviceInfo device = store.loadDeviceInfo();
		SavedAccount account = store.loadDefaultAccount();
		new ApiClient(pages.game, "g1").removeAccount(device.deviceId, device.deviceKey, account.token, account.userId);
	}

	static void later() {
		// Advances the main looper by 100 ms, running the tasks posted or delayed within that
		// span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	static String title(Activity page) {
		return page.getActionBar().getTitle().toString();
	}

	/**
	 * Reads the title of each child currently laid out, so only rows that exist as views are
	 * counted.
	 */
	static List<String> titles(AdapterView<?> list, int titleId) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			out.add(text(list.getChildAt(i).findViewById(titleId)));
		}
		return out;
	}

	static WebView web(Activity page) {
		return page.findViewById(R.id.netease_mpay__login_web_page);
	}

	/** Plays a web login page: loading, then the server's page filled in with the query `form`; returns the URL it ends at. */
	static String fillIn(WebView web, String page, String form) throws Exception {
		// Feeds the LOADING marker, then keeps idling the looper until the web view has loaded a
		// URL containing page.
		load(web, LOADING);
		Pages.until(() -> {
			later();
			return shadowOf(web).getLastLoadedUrl().contains(page);
		});
		// Joining with "&" relies on the loaded URL already having a query, which the "?" in every
		// page argument ensures.
		return Pages.leadsTo(shadowOf(web).getLastLoadedUrl() + "&" + form);
	}

	private static void bind(Activity bind) throws Exception {
		// Types NAME and the password into the bind page, submits it and waits until the page
		// finishes.
		Pages.type(bind, R.id.netease_mpay__login_urs, NAME);
		Pages.type(bind, R.id.netease_mpay__login_password, "secret");
		Pages.click(bind, R.id.netease_mpay__login_bind);
		Pages.until(() -> bind.isFinishing());
	}

	@Test
	public void guestBindsToANameThroughTheApi() throws Exception {
		String guest = guest();
		String uid = pages.server.addAccount(NAME, "secret");
		// The bind is requested after NAME's account exists, so binding to it can succeed.
		api.bindGuest(callback);
		bind(Pages.open(pages.game));
		Pages.until(() -> callback.user.type == 1);
		assertEquals(uid, callback.user.uid);
		assertEquals(guest, callback.user.originGuestUid);
		assertEquals(NAME, store.loadDefaultAccount().accountName);
		// After the bind no type-2 account remains, the stored app data is null and ConfigStore
		// keeps no account for g1.
		assertTrue(store.listAccountsByType(2).isEmpty());
		assertNull(store.loadAppInfo().appData);
		assertNull(new ConfigStore(pages.game).getAccount("g1"));
	}

	/** The manager the game opened, and its tool list. */
	private AdapterView<?> manager() throws Exception {
		// Opens the manager and checks that it shows the default account's name before returning
		// its tool list.
		api.manageAccount(callback);
		Activity manager = Pages.open(pages.game);
		assertEquals(store.loadDefaultAccount().accountName, text(manager.findViewById(R.id.netease_mpay__login_username)));
		return manager.findViewById(R.id.netease_mpay__login_tool_list);
	}

	@Test
	public void managerOfAGuestBindsOrExits() throws Exception {
		String guest = guest();
		pages.server.addAccount(NAME, "secret");
		expire(); // the bind page ends with result 3, and the manager offers a new login
		AdapterView<?> tools = manager();
		Activity manager = (Activity) tools.getContext();
		// A guest's manager lists three tools, while a named account's manager lists two.
		assertEquals(Arrays.asList("游戏论坛", "绑定通行证", "注销"), titles(tools, R.id.netease_mpay__login_tool_title));
		assertTrue(tools.getChildAt(0).isEnabled()); // the forum is on in the server's config
		// performClick returns true only when the row has a click listener that ran.
		assertTrue(tools.getChildAt(1).performClick());
		Activity bind = Pages.open(manager);
		bind(bind);
		// Hands the bind page's result back to the manager; answer() then replies to the dialog
		// that follows, and later() runs the follow-up.
		Pages.returnResult(manager, bind);
		answer();
		later();
		// The guest is reported as logged out, its guest entry is gone and a new login page is
		// started.
		assertEquals(guest, callback.loggedOut);
		assertTrue(store.listAccountsByType(2).isEmpty());
		assertEquals("login", shadowOf(manager).getNextStartedActivity().getAction());

		// Reset so that the logout in the second path can be told apart from the first.
		callback.loggedOut = null;
		// A guest login on the same device returns the same guest uid.
		assertEquals(guest, guest());
		tools = manager();
		// The third tool logs out.
		assertTrue(tools.getChildAt(2).performClick());
		later();
		assertEquals(guest, callback.loggedOut);
		// Logging out keeps the account but turns off its auto-login flag.
		assertFalse(store.loadDefaultAccount().autoLogin);
		manager = (Activity) tools.getContext();
		assertEquals("login", shadowOf(manager).getNextStartedActivity().getAction());
		assertTrue(manager.isFinishing());
	}

	@Test
	public void guestRegistersOnTheWebBindPage() throws Exception {
		String guest = guest();
		api.bindGuest(callback);
		Activity bind = Pages.open(pages.game);
		// The register link opens a web registration page from within the bind page.
		Pages.click(bind, R.id.netease_mpay__login_urs_regist_urs);
		Activity register = Pages.open(bind);
		assertEquals("绑定网易通行证", title(register));
		// Fills the web registration with a new name and password and follows the URL it leads to.
		go(web(register), fillIn(web(register), "/register?", "username=new%40163.com&password=pw"));
		Pages.returnResult(bind, register);
		Pages.until(() -> callback.user.type == 1);
		// The registration page's result carries the guest uid under extra key "4".
		assertEquals(guest, shadowOf(register).getResultIntent().getStringExtra("4"));
		assertEquals(callback.user.uid, store.loadDefaultAccount().userId);
		assertEquals("new@163.com", store.loadDefaultAccount().accountName);
		assertTrue(store.listAccountsByType(2).isEmpty());
	}

	@Test
	public void managerOfANamedAccountSwitchesOrOpensTheForum() throws Exception {
		named();
		// Read before the manager opens, so its forum URL can be compared with the forum page.
		SdkConfig config = store.loadConfig();
		AdapterView<?> tools = manager();
		Activity manager = (Activity) tools.getContext();
		assertEquals(Arrays.asList("游戏论坛", "切换帐号"), titles(tools, R.id.netease_mpay__login_tool_title));
		assertTrue(tools.getChildAt(0).performClick());
		Activity forum = Pages.open(manager);
		assertEquals("Forum", title(forum));
		assertEquals(config.forumUrl, shadowOf(web(forum)).getLastLoadedUrl());
		// Switching starts a login page, finishes the manager once the looper has run, and leaves
		// auto-login on.
		assertTrue(tools.getChildAt(1).performClick());
		assertEquals("login", shadowOf(manager).getNextStartedActivity().getAction());
		later();
		assertTrue(manager.isFinishing());
		assertTrue(store.loadDefaultAccount().autoLogin);
	}

	@Test
	public void backgroundLoginByWeiboOrRegistrationReachesTheGame() throws Exception {
		Background background = new Background();
		// With "1" a delegate activity opens a web login page, which is filled in with name=fan.
		api.backgroundLogin("1", background);
		Activity delegate = Pages.open(pages.game);
		Activity weibo = Pages.open(delegate);
		go(web(weibo), fillIn(web(weibo), "/by_oauth?", "name=fan"));
		Pages.returnResult(delegate, weibo);
		Pages.until(() -> background.user != null);
		assertEquals("fan", background.user.displayName);
		assertEquals(3, background.user.type);
		assertTrue(delegate.isFinishing());

		// With "2" the delegate opens the registration page instead.
		api.backgroundLogin("2", background);
		delegate = Pages.open(pages.game);
		Activity register = Pages.open(delegate);
		assertEquals("注册网易通行证", title(register));
		go(web(register), fillIn(web(register), "/register?", "username=new%40163.com&password=pw"));
		Pages.returnResult(delegate, register);
		Pages.until(() -> background.user.type == 1);
		assertEquals("new@163.com", background.user.displayName);

		api.backgroundLogin("2", background); // the player leaves the page
		delegate = Pages.open(pages.game);
		register = Pages.open(delegate);
		// Leaving through the home item registers no one, and the delegate reports this to the
		// callback as a failure message.
		shadowOf(register).clickMenuItem(android.R.id.home);
		Pages.returnResult(delegate, register);
		Pages.until(() -> background.failure != null);
		assertEquals("注册失败", background.failure);
	}

	@Test
	public void userCentreShowsThePointsAndOpensEachTool() throws Exception {
		// Gives the named uid 2500 points, which the centre shows as its score.
		pages.server.setScore(named(), 2500);
		SdkConfig config = store.loadConfig();
		api.openUserCenter(callback);
		Activity centre = Pages.open(pages.game);
		assertEquals(NAME, text(centre.findViewById(R.id.netease_mpay__login_center_username)));
		ImageView vip = centre.findViewById(R.id.netease_mpay__login_points_vip_level_icon);
		// The VIP icon is set only after it has been fetched, so wait until a drawable is present.
		Pages.until(() -> vip.getDrawable() != null);
		assertEquals("2500", text(centre.findViewById(R.id.netease_mpay__login_points_score)));
		// the server's icon for level 2, a square of its hue
		assertEquals(Color.HSBtoRGB(0.2f, 0.7f, 0.9f), ((BitmapDrawable) vip.getDrawable()).getBitmap().getPixel(0, 0));
		assertEquals(1, new File(ConfigStore.getImageDir()).list().length); // kept on the SD card

		AdapterView<?> grid = centre.findViewById(R.id.netease_mpay__login_center_list);
		// The expected title and URL path segment of each of the first four grid cells, in order.
		String[][] tools = { { "礼包", "mall" }, { "任务", "task" }, { "邀请好友", "sharing" }, { "精品游戏", "gamecenter" } };
		WebView web = null;
		for (int i = 0; i < tools.length; i++) {
			// Waits for each tool action's loaded flag before clicking its cell.
			ToolEntryAction action = (ToolEntryAction) ((ToolItem) grid.getAdapter().getItem(i)).action;
			Pages.until(() -> action.loaded);
			assertTrue(grid.getChildAt(i).performClick());
			Activity tool = Pages.open(centre);
			assertEquals(tools[i][0], title(tool));
			web = web(tool);
			load(web, LOADING);
			// Each tool page loads the server's /tools/ path for that tool with a session
			// parameter.
			assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(pages.server.getUrl() + "/tools/" + tools[i][1] + "?session="));
		}
		// a tool page whose session has ended leads to the page it names, which opens with a new session
		WebView game = web;
		go(game, "mpay://login-failed/task?from=gamecenter");
		Pages.until(() -> {
			later();
			return shadowOf(game).getLastLoadedUrl().contains("/tools/task?");
		});
		assertTrue(shadowOf(game).getLastLoadedUrl().endsWith("&data=from%3Dgamecenter"));
		go(game, "mpay://gamecenter/launch?package=com.example.absent"); // not installed: nothing opens

		// The points-rule menu item opens the help URL from the config.
		shadowOf(centre).clickMenuItem(R.id.netease_mpay__points_rule);
		Activity help = Pages.open(centre);
		assertEquals("用户中心", title(help));
		assertEquals(config.helpUrl, shadowOf(web(help)).getLastLoadedUrl());
	}

	@Test
	public void userCentreOfAnExpiredLoginOffersANewLogin() throws Exception {
		String uid = named();
		expire();
		api.openUserCenter(callback);
		Activity centre = Pages.open(pages.game);
		// With the token ended, the centre shows a dialog; answering it logs out, clears the
		// stored token and starts a login page.
		Pages.until(() -> ShadowAlertDialog.getLatestDialog() != null);
		answer();
		later();
		assertEquals(uid, callback.loggedOut);
		// Type 1 finds NAME's record, which is kept but now has no token.
		assertNull(store.findAccount(NAME, 1).token);
		assertEquals("login", shadowOf(centre).getNextStartedActivity().getAction());
		assertTrue(centre.isFinishing());
	}

	@Test
	public void namePageOpensItsWebPages() throws Exception {
		MpayApi.startAuthenticationActivty(pages.game, "g1", new MpayConfig(), callback, 5);
		Activity login = Pages.open(pages.game);
		Pages.click(login, R.id.netease_mpay__login_urs_login);
		Activity urs = Pages.open(login);
		Pages.click(urs, R.id.netease_mpay__login_forget_password);
		Activity forget = Pages.open(urs);
		assertEquals("找回密码", title(forget));
		// Two history entries give the web view a page to go back to.
		shadowOf(web(forget)).pushEntryToHistory(shadowOf(web(forget)).getLastLoadedUrl());
		shadowOf(web(forget)).pushEntryToHistory("https://reg.account-service.example/reg/sms.jsp");
		// The first back steps back in the web view's history instead of finishing; the second
		// back finishes the page.
		forget.onBackPressed();
		assertFalse(forget.isFinishing());
		assertEquals(1, shadowOf(web(forget)).getGoBackInvocations());
		forget.onBackPressed();
		assertTrue(forget.isFinishing());

		Pages.click(urs, R.id.netease_mpay__login_urs_regist_phone); // the server's register URL is on the login host: the URS page
		// The page started is handed the config's register URL in extra "1".
		assertEquals(store.loadConfig().registerUrl, shadowOf(urs).peekNextStartedActivity().getStringExtra("1"));
		Activity phone = Pages.open(urs);
		assertEquals("注册网易通行证", title(phone));
		// The home item closes the registration page.
		shadowOf(phone).clickMenuItem(android.R.id.home);
		assertTrue(phone.isFinishing());
	}
}
