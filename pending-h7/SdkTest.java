package com.belnedex.smsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;
import com.netease.mpay.MpayLoginActionBarActivity;
import com.netease.mpay.MpayConstants;
import com.netease.mpay.server.MpayServer;
import com.netease.ntunisdk.SdkNetease;
import com.netease.ntunisdk.base.NoticeServer;
import com.netease.ntunisdk.base.OrderInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The channel SDK as the start drives it: init, notice, order checks, login; and its config. */
@RunWith(RobolectricTestRunner.class)
public class SdkTest {

	private NoticeServer notices;

	@Before
	public void setUp() throws Exception {
		GameEngine.reset();
		notices = new NoticeServer();
	}

	@After
	public void tearDown() {
		notices.close();
	}

	/** The start with the notice setting pointed at the stand-in (the game server is left unreachable). */
	private smsg start() {
		Intent intent = new Intent().putExtra("host", "127.0.0.1").putExtra("port", "1")
				.putExtra("notice_host", notices.getHost());
		return Robolectric.buildActivity(smsg.class, intent).setup().get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static AlertDialog noticeShown() throws Exception {
		SmsgTest.await(() -> {
			idle();
			return ShadowAlertDialog.getLatestAlertDialog() != null;
		});
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void initFinishesOnceThenTheTextNoticeShows() throws Exception {
		notices.publish("text", "维护", "今晚十点维护");
		smsg activity = start();
		AlertDialog dialog = noticeShown();
		assertEquals("今晚十点维护", shadowOf(dialog).getMessage().toString());
		assertEquals("维护", shadowOf(dialog).getTitle().toString());
		activity.sdk.ntInit(activity);
		assertEquals(Arrays.asList("init 0"), GameEngine.sdkResults);
	}

	@Test
	public void urlNoticeShowsThePage() throws Exception {
		notices.publish("url", "", "http://127.0.0.1/notice.html");
		start();
		AlertDialog dialog = noticeShown();
		WebView page = dialog.findViewById(R.id.ntunisdk_base_notice_wv);
		assertEquals("http://127.0.0.1/notice.html", shadowOf(page).getLastLoadedUrl());
		assertEquals("公告", shadowOf(dialog).getTitle().toString());
	}

	private static Context withAssets(String config, String distro) throws Exception {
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
		Context ctx = withAssets("{\"APPID\":\"g1\",\"CPID\":\"c1\",\"APP_CHANNEL\":\"ch\"}", distro);
		SdkNetease sdk = new SdkNetease(ctx);
		assertEquals("ch", sdk.getAppChannel());
		sdk.setPropStr("APPID", "mine");
		sdk.setPropStr("CPID", null);
		sdk.setCtx(ctx);
		assertEquals("mine", sdk.getPropStr("APPID"));
		assertEquals("c1", sdk.getPropStr("CPID"));
		assertEquals("d1", new SdkNetease(withAssets("{\"APPID\":\"g1\"}", distro)).getAppChannel());
		assertEquals("please_input_appchannel", new SdkNetease(withAssets("{\"APPID\":\"g1\"}", null)).getAppChannel());
	}

	private static OrderInfo order(String pid, String orderId) {
		OrderInfo order = new OrderInfo(pid);
		order.setOrderId(orderId);
		return order;
	}

	@Test
	public void checkOrderRejectsBadOrders() throws Exception {
		smsg activity = start();
		OrderInfo.regProduct("gold", "100金币", 6f, "");
		char[] id = new char[65];
		Arrays.fill(id, '1');
		OrderInfo unknown = order("none", "o1"), empty = order("gold", ""), tooLong = order("gold", new String(id));
		OrderInfo repeated = order("gold", new String(id));
		repeated.setOrderStatus(5);
		for (OrderInfo order : Arrays.asList(unknown, empty, tooLong, repeated)) {
			activity.sdk.ntCheckOrder(order);
		}
		idle();
		assertEquals(Arrays.asList(unknown, empty, tooLong, repeated), GameEngine.checkedOrders);
		assertEquals(7, unknown.getOrderStatus());
		assertEquals(8, empty.getOrderStatus());
		assertEquals(8, tooLong.getOrderStatus());
		assertEquals(5, repeated.getOrderStatus());
		assertEquals("订单号超长", tooLong.getOrderErrReason());
		assertFalse(shadowOf(activity).peekNextStartedActivity() != null);
	}

	/** Builds the activity that from started for a result. */
	private static Activity next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
	}

	/** Waits for page to finish and hands its result to the activity that started it. */
	private static void back(Activity from, Activity page) throws Exception {
		SmsgTest.await(() -> {
			idle();
			return page.isFinishing();
		});
		shadowOf(from).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
		idle();
	}

	@Test
	public void loginThroughTheChannelThenPayThenLogout() throws Exception {
		try (MpayServer server = new MpayServer()) {
			MpayConstants.serviceUrl = server.getUrl();
			server.addAccount("player@163.com", "secret");
			smsg activity = start();
			activity.sdk.ntLogin();
			idle();
			Activity login = next(activity);
			login.findViewById(R.id.netease_mpay__login_urs_login).performClick();
			Activity urs = next(login);
			((TextView) urs.findViewById(R.id.netease_mpay__login_urs)).setText("player@163.com");
			((TextView) urs.findViewById(R.id.netease_mpay__login_password)).setText("secret");
			urs.findViewById(R.id.netease_mpay__login_login).performClick();
			back(login, urs);
			assertEquals(Arrays.asList("init 0", "login 0"), GameEngine.sdkResults);
			assertTrue(activity.sdk.hasLogin());
			assertNotNull(activity.sdk.getLoginUid());
			assertNotNull(activity.sdk.getLoginSession());

			OrderInfo.regProduct("gold", "100金币", 6f, "");
			OrderInfo good = order("gold", "o2");
			activity.sdk.ntCheckOrder(good);
			idle();
			Activity selector = Robolectric.buildActivity(MpayLoginActionBarActivity.class,
					shadowOf(activity).getNextStartedActivity()).setup().get();
			GridView options = selector.findViewById(R.id.netease_mpay__channel_selector_options);
			options.getAdapter().getView(1, null, options).performClick(); // alipay
			back(selector, next(selector));
			SmsgTest.await(() -> {
				idle();
				return GameEngine.checkedOrders.contains(good);
			});
			assertEquals(1, good.getOrderStatus());

			activity.sdk.ntLogout();
			idle();
			assertEquals("logout 0", GameEngine.sdkResults.get(2));
			assertFalse(activity.sdk.hasLogin());
		}
	}
}
