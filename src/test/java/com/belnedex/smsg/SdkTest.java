/*
 * Robolectric tests of the channel SDK as the smsg activity drives it. Before each test
 * GameEngine's records are reset, and a fresh notice server and MpayServer are started, with
 * MpayConstants.serviceUrl pointed at the MpayServer; both servers are closed afterwards.
 * Activities are built from an intent naming the game host and port and the notice host. The tests
 * then watch GameEngine.sdkResults and checkedOrders, the alert dialogs shown and the activities
 * the SDK starts. The config test builds SdkNetease on a context whose assets come from a
 * temporary zip, and the lifecycle test injects a recording sub-SDK through a private base method.
 */
package com.belnedex.smsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.webkit.WebView;
import android.widget.GridView;
import com.netease.mpay.AccountStore;
import com.netease.mpay.ApiClient;
import com.netease.mpay.DeviceInfo;
import com.netease.mpay.MpayConstants;
import com.netease.mpay.Pages;
import com.netease.mpay.server.MpayServer;
import com.netease.ntunisdk.SdkNetease;
import com.netease.ntunisdk.base.ConstProp;
import com.netease.ntunisdk.base.NoticeServer;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkBase;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The channel SDK as the start drives it (init, notice, order checks, login, pay, logout), and its config. */
@RunWith(RobolectricTestRunner.class)
public class SdkTest {

	private NoticeServer notices;
	private MpayServer server;

	@Before
	public void setUp() throws Exception {
		// GameEngine's records are static and would otherwise carry results over from earlier
		// tests.
		GameEngine.reset();
		notices = new NoticeServer();
		server = new MpayServer();
		// A static field, so every SDK client created during this test talks to this server.
		MpayConstants.serviceUrl = server.getUrl();
	}

	@After
	public void tearDown() {
		notices.close();
		server.close();
	}

	/** The start with the notice setting pointed at the stand-in (the game server is left unreachable). */
	private ActivityController<smsg> build() {
		Intent intent = new Intent().putExtra("host", "127.0.0.1").putExtra("port", "1")
				.putExtra("notice_host", notices.getHost());
		return Robolectric.buildActivity(smsg.class, intent);
	}

	private smsg start() {
		// setup() runs create, start, resume and visible, so the activity's startup code has
		// already run when this returns.
		return build().setup().get();
	}

	private static AlertDialog noticeShown() throws Exception {
		// Polls until any alert dialog exists, because the notice arrives only after the activity
		// has started.
		Pages.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void initFinishesOnceThenTheTextNoticeShows() throws Exception {
		// Publishes a text-type notice; its title and message must appear as the dialog's title
		// and message.
		notices.publish("text", "维护", "今晚十点维护");
		smsg activity = start();
		AlertDialog dialog = noticeShown();
		assertEquals("今晚十点维护", shadowOf(dialog).getMessage().toString());
		assertEquals("维护", shadowOf(dialog).getTitle().toString());
		// Right after a second ntInit, sdkResults still holds only the one "init 0" from startup.
		activity.sdk.ntInit(activity);
		assertEquals(Arrays.asList("init 0"), GameEngine.sdkResults);
	}

	@Test
	public void urlNoticeShowsThePage() throws Exception {
		// A url-type notice with an empty title: the dialog loads the URL in its WebView and falls
		// back to a fixed title.
		notices.publish("url", "", "http://127.0.0.1/notice.html");
		start();
		AlertDialog dialog = noticeShown();
		WebView page = dialog.findViewById(R.id.ntunisdk_base_notice_wv);
		assertEquals("http://127.0.0.1/notice.html", shadowOf(page).getLastLoadedUrl());
		assertEquals("公告", shadowOf(dialog).getTitle().toString());
	}

	/** A context whose assets are the channel's config and, if given, the distro config. */
	private static Context withAssets(String config, String distro) throws Exception {
		// The zip is laid out like an APK, so AssetManager.addAssetPath can serve the entries
		// under assets/.
		File apk = File.createTempFile("assets", ".zip");
		apk.deleteOnExit();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			zip.putNextEntry(new ZipEntry("assets/netease_data"));
			zip.write(config.getBytes(StandardCharsets.UTF_8));
			if (distro != null) {
				zip.putNextEntry(new ZipEntry("assets/com.netease.apk_distro/config.json"));
				zip.write(distro.getBytes(StandardCharsets.UTF_8));
			}
		}
		final AssetManager assets = new AssetManager();
		assets.addAssetPath(apk.getPath());
		// Only getAssets is overridden; every other call goes to the Robolectric application.
		return new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public AssetManager getAssets() {
				return assets;
			}
		};
	}

	@Test
	public void configFillsUnsetPropsAndAppChannelFallsBack() throws Exception {
		String distro = "{\"distro_id\":\"d1\"}";
		// APPID, CPID and APP_CHANNEL are read from the netease_data asset.
		Context ctx = withAssets("{\"APPID\":\"g1\",\"CPID\":\"c1\",\"APP_CHANNEL\":\"ch\"}", distro);
		SdkNetease sdk = new SdkNetease(ctx);
		// APP_CHANNEL from the config wins over the distro id d1.
		assertEquals("ch", sdk.getAppChannel());
		// APPID is set by hand before setCtx reloads the config. CPID is set to null, which counts
		// as unset, so the reload refills it with c1 while APPID keeps "mine".
		sdk.setPropStr("APPID", "mine");
		sdk.setPropStr("CPID", null);
		sdk.setCtx(ctx);
		assertEquals("mine", sdk.getPropStr("APPID"));
		assertEquals("c1", sdk.getPropStr("CPID"));
		// Without APP_CHANNEL the distro config's distro_id is used; with neither, a fixed
		// placeholder string.
		assertEquals("d1", new SdkNetease(withAssets("{\"APPID\":\"g1\"}", distro)).getAppChannel());
		assertEquals("please_input_appchannel", new SdkNetease(withAssets("{\"APPID\":\"g1\"}", null)).getAppChannel());
	}

	/**
	 * The product fields come from whatever was registered before this call.
	 */
	private static OrderInfo order(String pid, String orderId) {
		OrderInfo order = new OrderInfo(pid);
		order.setOrderId(orderId);
		return order;
	}

	@Test
	public void checkOrderRejectsBadOrders() throws Exception {
		smsg activity = start();
		// Registered after start and before the orders are built, so every order except "none"
		// finds the product; the pay channel is empty.
		OrderInfo.regProduct("gold", "100金币", 6f, "");
		// 65 characters, which the check rejects as too long.
		char[] id = new char[65];
		Arrays.fill(id, '1');
		OrderInfo unknown = order("none", "o1"), empty = order("gold", ""), tooLong = order("gold", new String(id));
		OrderInfo repeated = order("gold", new String(id)); // a rejected id is rejected again, not taken as seen
		// Preset status 5; the check overwrites it with 8, as asserted below.
		repeated.setOrderStatus(5);
		for (OrderInfo order : Arrays.asList(unknown, empty, tooLong, repeated)) {
			activity.sdk.ntCheckOrder(order);
		}
		// Results come back through the order listener, so wait until all four are recorded.
		Pages.until(() -> GameEngine.checkedOrders.size() == 4);
		// The same instances, in the order they were submitted.
		assertEquals(Arrays.asList(unknown, empty, tooLong, repeated), GameEngine.checkedOrders);
		// Unknown product gives status 7; empty and over-long ids give 8, and only the over-long
		// one gets an error reason.
		assertEquals(7, unknown.getOrderStatus());
		assertEquals(8, empty.getOrderStatus());
		assertEquals(8, tooLong.getOrderStatus());
		assertEquals("订单号超长", tooLong.getOrderErrReason());
		assertEquals(8, repeated.getOrderStatus());
		// No activity is started for any of the rejected orders.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void loginThroughTheChannelThenPayThenLogout() throws Exception {
		// Creates the account on the MpayServer; the returned uid is what the SDK must report
		// after login.
		String uid = server.addAccount("player@163.com", "secret");
		smsg activity = start();
		activity.sdk.ntLogin();
		// Fills in the login page the SDK opened with the name and password.
		Pages.loginByName(activity, "player@163.com", "secret");
		// The login result follows the init result from startup.
		Pages.until(() -> GameEngine.sdkResults.size() == 2);
		assertEquals(Arrays.asList("init 0", "login 0"), GameEngine.sdkResults);
		assertTrue(activity.sdk.hasLogin());
		assertEquals(uid, activity.sdk.getLoginUid());
		// After login, the SESSION property and getLoginSession return the same value.
		assertEquals(activity.sdk.getPropStr("SESSION"), activity.sdk.getLoginSession());

		OrderInfo.regProduct("gold", "100金币", 6f, "");
		OrderInfo good = order("gold", "o2");
		activity.sdk.ntCheckOrder(good);
		// A valid order makes the SDK start the channel selector; wait until that start is queued.
		Pages.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Activity selector = Pages.open(activity);
		GridView options = selector.findViewById(R.id.netease_mpay__channel_selector_options);
		// Builds the view for position 1 straight from the adapter and clicks the option inside
		// it.
		options.getAdapter().getView(1, null, options).findViewById(R.id.netease_mpay__channel_option).performClick(); // alipay
		Activity alipay = Pages.open(selector);
		// The payment page finishes by itself, and its result is then handed back to the selector.
		Pages.until(() -> alipay.isFinishing());
		Pages.returnResult(selector, alipay);
		Pages.until(() -> GameEngine.checkedOrders.contains(good));
		assertEquals(1, good.getOrderStatus()); // the selector's "not paid"
		// The same order id o2 again, with status 5 preset.
		OrderInfo again = order("gold", "o2");
		again.setOrderStatus(5);
		activity.sdk.ntCheckOrder(again); // a repeated id comes back as it went
		Pages.until(() -> GameEngine.checkedOrders.size() == 2);
		assertEquals(5, again.getOrderStatus());
		// The repeat does not start the selector again.
		assertNull(shadowOf(activity).peekNextStartedActivity());
		OrderInfo.regProduct("gems", "60 gems", 6f, null);
		activity.sdk.ntConsume(order("gems", "o3")); // no pay channel: consumed on this channel

		activity.sdk.ntLogout();
		// Logout adds a third entry to sdkResults.
		Pages.until(() -> GameEngine.sdkResults.size() == 3);
		assertEquals("logout 0", GameEngine.sdkResults.get(2));
		assertFalse(activity.sdk.hasLogin());
		activity.sdk.ntLogin(); // logged out in the login SDK too: its login page again, no silent login
		Pages.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals("login", shadowOf(activity).peekNextStartedActivity().getAction());
	}

	@Test
	public void guestBindsThroughTheChannel() throws Exception {
		smsg activity = start();
		activity.sdk.ntLogin();
		Activity login = Pages.open(activity);
		Pages.click(login, R.id.netease_mpay__login_guest_login);
		Pages.answer();
		Pages.until(() -> GameEngine.sdkResults.size() == 2);
		// Kept so the bind can be checked to record it as the origin guest.
		String guest = activity.sdk.getLoginUid();
		// The named account is created only now, after the guest has logged in.
		String uid = server.addAccount("player@163.com", "secret");
		activity.sdk.ntGuestBind();
		Activity bind = Pages.open(activity);
		Pages.type(bind, R.id.netease_mpay__login_urs, "player@163.com");
		Pages.type(bind, R.id.netease_mpay__login_password, "secret");
		Pages.click(bind, R.id.netease_mpay__login_bind);
		// The bind is done once the SDK reports the named account's uid.
		Pages.until(() -> uid.equals(activity.sdk.getLoginUid()));
		assertEquals(guest, activity.sdk.getPropStr(ConstProp.ORIGIN_GUEST_UID));
		DeviceInfo device = new AccountStore(activity).loadDeviceInfo();
		// The session the SDK reports is a token the server accepts for this uid, device and name.
		assertTrue(new ApiClient(activity, "g1").verifyToken(uid, device.deviceId, activity.sdk.getLoginSession(), "player@163.com", 1));
	}

	/** A sub-SDK that records the lifecycle calls it is handed. */
	static class SubSdk extends SdkNetease {
		/**
		 * Names of the lifecycle calls, in the order they arrive.
		 */
		final List<String> calls = new ArrayList<String>();

		SubSdk(Context ctx) {
			super(ctx);
		}

		/**
		 * Each sdkOn override below records its event name.
		 */
		public void sdkOnStart() {
			calls.add("start");
		}

		public void sdkOnResume() {
			calls.add("resume");
		}

		public void sdkOnPause() {
			calls.add("pause");
		}

		public void sdkOnStop() {
			calls.add("stop");
		}

		public void sdkOnRestart() {
			calls.add("restart");
		}

		public void sdkOnWindowFocusChanged(boolean hasFocus) {
			calls.add("focus " + hasFocus);
		}
	}

	@Test
	public void aRegisteredSubSdkSeesTheActivitysLifecycle() throws Exception {
		// Only create() runs here, so the sub-SDK can be injected before any start or resume
		// reaches it.
		ActivityController<smsg> controller = build().create();
		SubSdk sub = new SubSdk(controller.get());
		Method setSdkMap = SdkBase.class.getDeclaredMethod("setSdkMap", Map.class); // the base's own, package-private
		setSdkMap.setAccessible(true);
		// Replaces the SDK map with one entry, the sub-SDK under key "sub".
		setSdkMap.invoke(controller.get().sdk, Collections.singletonMap("sub", sub));
		// restart runs onStart again after onRestart, which is why the expected list ends with a
		// second "start".
		controller.start().resume().visible().windowFocusChanged(true).pause().stop().restart();
		// visible() yields no call, and the focus change arrives as "focus true".
		assertEquals(Arrays.asList("start", "resume", "focus true", "pause", "stop", "restart", "start"), sub.calls);
	}
}
