/*
 * Drives MpayApi.pay end to end: each test pays an order, opens the channel selector, picks a
 * channel page, plays it to its end and checks the code the game's callback gets. setUp builds
 * MpayApi against a new server, waits until the config it fetched is saved, then adds an account
 * and logs it in by name, so every payment runs with a saved token. Codes collect in a list, and
 * code() waits for and removes the oldest one. As asserted here, 0 comes with a paid order, 1 with
 * a failure or refused order, 2 with an unknown state, 3 with an ended token, and 4 with the
 * selector closed by back.
 */
package com.netease.mpay;

import static com.netease.mpay.Pages.LOADING;
import static com.netease.mpay.Pages.go;
import static com.netease.mpay.Pages.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;
import com.alipay.android.app.pay.PayTask;
import com.netease.mpay.widget.R;
import com.unionpay.uppay.PayActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The game's payments through MpayApi.pay: the channel selector and each channel's page against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

	/**
	 * These are child indices in the selector's grid, so they hold only while that grid keeps this
	 * order.
	 */
	static final int EPAY = 0, ALIPAY = 1, ECARD = 2, UPPAY = 3, MCARD = 4; // the selector's order

	private Pages pages;
	private MpayApi api;
	private String uid;
	/**
	 * Filled by the pay callback and drained by code(); a code left unread would be taken by the
	 * next call.
	 */
	private final List<Integer> codes = new ArrayList<Integer>();

	@Before
	public void setUp() throws Exception {
		pages = new Pages();
		api = new MpayApi(pages.game, "g1", new MpayConfig());
		// A saved config with expiryTime above zero shows that the fetch has finished before any
		// payment reads it.
		Pages.until(() -> new AccountStore(pages.game).loadConfig().expiryTime > 0); // the server's config, which the api fetched
		uid = pages.server.addAccount(MpayApiTest.NAME, "secret");
		MpayApiTest.GameCallback login = new MpayApiTest.GameCallback();
		MpayApiTest.loginByName(pages, login, "secret");
		Pages.until(() -> login.user != null);
	}

	@After
	public void tearDown() {
		pages.close();
	}

	/** The game pays; returns the selector it opened. */
	Activity pay(String orderId, String amount) throws Exception {
		api.pay(orderId, "Gems", "60 gems", amount, code -> codes.add(code));
		return Pages.open(pages.game);
	}

	/** The code the game's callback got. */
	int code() throws Exception {
		Pages.until(() -> !codes.isEmpty());
		// Removing index 0 takes codes in the order the callbacks arrived.
		return codes.remove(0);
	}

	static View option(Activity selector, int channel) {
		return ((GridView) selector.findViewById(R.id.netease_mpay__channel_selector_options)).getChildAt(channel);
	}

	/** Opens a channel's page from the selector. */
	static Activity choose(Activity selector, int channel) throws Exception {
		// performClick returns false when the option has no listener, which fails the assert.
		assertTrue(option(selector, channel).findViewById(R.id.netease_mpay__channel_option).performClick());
		return Pages.open(selector);
	}

	/** Hands the finished page's result to the selector and returns the code the game got. */
	int end(Activity selector, Activity page) throws Exception {
		Pages.returnResult(selector, page);
		return code();
	}

	/** Plays a web pay page: the loading page, then the payments page the SDK loads after it. */
	static WebView payments(Activity page) {
		WebView web = page.findViewById(R.id.netease_mpay__content);
		// The loading page's finish is played first; after 33 ms on the looper the SDK has loaded
		// a /payments URL, which is then played to its end as well.
		load(web, LOADING);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
		String url = shadowOf(web).getLastLoadedUrl();
		assertTrue(url, url.contains("/payments?"));
		load(web, url);
		return web;
	}

	@Test
	public void selectorShowsTheOrderAndChannelsAndEnds() throws Exception {
		pages.server.setEcardBalance(uid, 150);
		SdkConfig stale = new SdkConfig(); // expiryTime 0
		stale.enableMcard = false; // mcard off
		// The selector first sees a saved config with mcard off, giving four options, and the
		// server's config, with mcard on, replaces it later.
		new AccountStore(pages.game).saveConfig(stale);
		Activity selector = pay("o1", "6");
		assertEquals("60 gems | Gems", ((TextView) selector.findViewById(R.id.netease_mpay__order_info)).getText().toString());
		assertTrue(((TextView) selector.findViewById(R.id.netease_mpay__order_amount)).getText().toString().startsWith("6"));
		assertEquals(4, ((GridView) selector.findViewById(R.id.netease_mpay__channel_selector_options)).getChildCount());
		TextView balance = option(selector, ECARD).findViewById(R.id.netease_mpay__channel_ecard_balance_tip);
		// The balance tip appears only once the balance of 150 has been fetched, so the test waits
		// for it.
		Pages.until(() -> balance.getVisibility() == View.VISIBLE);
		assertEquals(selector.getString(R.string.netease_mpay__channel_by_ecard_balance_title) + 150, balance.getText().toString());
		Pages.until(() -> new AccountStore(pages.game).loadConfig().enableMcard); // the stand-in's config
		selector.onBackPressed();
		assertEquals(4, code());

		// A null order id, and then an amount that is not a number, each make the selector finish
		// at once with code 1.
		api.pay(null, "Gems", "60 gems", "6", code -> codes.add(code));
		assertTrue(Pages.open(pages.game).isFinishing());
		assertEquals(1, code());
		api.pay("o1", "Gems", "60 gems", "six", code -> codes.add(code));
		assertTrue(Pages.open(pages.game).isFinishing());
		assertEquals(1, code());
	}

	/** Pays the order by alipay, whose SDK answers at once; returns the code the game got. */
	int alipay(String orderId) throws Exception {
		Activity selector = pay(orderId, "6");
		Activity alipay = choose(selector, ALIPAY);
		Pages.until(() -> alipay.isFinishing());
		return end(selector, alipay);
	}

	@Test
	public void alipayUnpaidFailsUnsignedPaidIsUnknownAndPastTheQuotaReverifiesThenSwitchesToEpay() throws Exception {
		assertEquals(1, alipay("o2"));
		PayTask.answerPaidOnce("total_fee=\"6\"&success=\"true\"&sign_type=\"RSA\"&sign=\"c2lnbmVk\"");
		assertEquals(2, alipay("o2")); // not signed with Alipay's key: not counted as paid
		// The saved AlipayInfo count stays 0, so the unverified payment adds nothing to it.
		assertEquals(0, new AccountStore(pages.game).loadAlipay().code);

		AlipayInfo quota = new AlipayInfo();
		quota.code = 3; // SdkConfig.alipayLimitCount payments made
		new AccountStore(pages.game).saveAlipay(quota);
		// With the count at the quota, choosing ALIPAY opens a web page that loads a /reverify URL
		// once the loading page finishes.
		Activity selector = pay("o3", "6");
		Activity reverify = choose(selector, ALIPAY);
		WebView web = reverify.findViewById(R.id.netease_mpay__login_web_page);
		shadowOf(web).getWebViewClient().onPageFinished(web, LOADING);
		assertTrue(shadowOf(web).getLastLoadedUrl().contains("/reverify?id="));
		// A failed verify that redirects to epay makes the selector open the EPAY page next, shown
		// by its EpayDelegate page.
		go(web, "mpayjs://pay/verify?success=false&redirect=epay");
		Pages.returnResult(selector, reverify);
		Activity epay = Pages.open(selector);
		assertTrue(((MpayLoginActionBarActivity) epay).page instanceof EpayDelegate);
	}

	/** Pays the order on a web channel's page; the page goes to url, or where the stand-in's page leads when null. */
	int webPay(String orderId, int channel, String url) throws Exception {
		Activity selector = pay(orderId, "6");
		Activity page = choose(selector, channel);
		WebView web = payments(page);
		// With no url given, the page goes where the server's payments page links to, as found by
		// Pages.leadsTo.
		go(web, url != null ? url : Pages.leadsTo(shadowOf(web).getLastLoadedUrl()));
		return end(selector, page);
	}

	/** Leaves a web channel's page by back and confirms the exit dialog. */
	int leave(String orderId, int channel) throws Exception {
		Activity selector = pay(orderId, "6");
		Activity page = choose(selector, channel);
		payments(page);
		page.onBackPressed();
		// For EPAY the test waits until the delegate's resultCode is no longer -100 before
		// pressing the dialog's negative button, which leaves the page.
		if (channel == EPAY) {
			EpayDelegate epay = (EpayDelegate) ((MpayLoginActionBarActivity) page).page;
			Pages.until(() -> epay.resultCode != -100);
		}
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.netease_mpay__alert_negative).performClick());
		return end(selector, page);
	}

	/** The server ends the signed-in account's token. */
	void expireToken() throws Exception {
		AccountStore store = new AccountStore(pages.game);
		SavedAccount account = store.loadDefaultAccount();
		DeviceInfo device = store.loadDeviceInfo();
		// The token stays saved locally but the server now refuses it.
		new ApiClient(pages.game, "g1").removeAccount(device.deviceId, device.deviceKey, account.token, account.userId);
	}

	@Test
	public void epayPageAndLeavingGiveTheOrderState() throws Exception {
		assertEquals(1, webPay("o4", EPAY, null)); // the stand-in's unpaid page: pay/failure?redirect=2
		assertEquals(2, webPay("o4", EPAY, "mpayjs://pay/unknown?redirect=2"));
		Activity selector = pay("o4", "6");
		Activity page = choose(selector, EPAY);
		// With redirect=1 the code is still 2, but the selector stays open.
		go(payments(page), "mpayjs://pay/unknown?redirect=1");
		assertEquals(2, end(selector, page));
		assertFalse(selector.isFinishing()); // only told: another channel can be chosen
		// tap waits out the debounce and then clicks the first option view found, and the page it
		// starts is opened.
		tap(selector, R.id.netease_mpay__channel_option); // epay
		Pages.open(selector);
		// Once o5 is marked paid, the payments page leads to success and the code is 0.
		pages.server.markPaid("g1", "o5");
		assertEquals(0, webPay("o5", EPAY, null));
		// Leaving o6 unpaid gives 2 and leaving it after it is marked paid gives 0, so leaving
		// reports the order state the server holds.
		assertEquals(2, leave("o6", EPAY));
		pages.server.markPaid("g1", "o6");
		assertEquals(0, leave("o6", EPAY));
	}

	@Test
	public void ecardPageGivesTheSameCodes() throws Exception {
		assertEquals(1, webPay("o7", ECARD, null));
		assertEquals(2, leave("o7", ECARD));
		pages.server.markPaid("g1", "o8");
		assertEquals(0, webPay("o8", ECARD, null));
		// With the token ended, the ECARD page gives 3.
		expireToken();
		assertEquals(3, webPay("o9", ECARD, null)); // the stand-in's page: errors/error_id_token
	}

	/**
	 * The looper runs a full second before the click, so the click is taken past the debounce.
	 */
	static void tap(Activity page, int id) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the debounce
		Pages.click(page, id);
	}

	static void confirm() {
		// Presses the positive view of the SDK's own dialog layout rather than an AlertDialog
		// button.
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.netease_mpay__alert_positive).performClick());
	}

	@Test
	public void mcardChecksTheCardAndKeepsTheOrderUnpaid() throws Exception {
		Activity selector = pay("o10", "30");
		Activity mcard = choose(selector, MCARD);
		GridView grid = mcard.findViewById(R.id.netease_mpay__mcard_selector_options);
		// For an amount of 30, child 1 shows its disabled mark and child 2 can be chosen.
		assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.netease_mpay__mcard_selector_option_disable).getVisibility());
		assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.netease_mpay__mcard_selector_option).getVisibility());
		// Each missing field gets its own toast in turn: denomination, then card number, then
		// password.
		tap(mcard, R.id.netease_mpay__mcard_pay);
		assertEquals(mcard.getString(R.string.netease_mpay__mcard_err_empty_denomination), ShadowToast.getTextOfLatestToast());
		int toasts = ShadowToast.shownToastCount();
		// Without the one-second wait this second tap shows nothing, so the toast count does not
		// change.
		Pages.click(mcard, R.id.netease_mpay__mcard_pay); // a quick second tap submits nothing
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertTrue(grid.getChildAt(3).findViewById(R.id.netease_mpay__mcard_selector_option).performClick()); // 50
		tap(mcard, R.id.netease_mpay__mcard_pay);
		assertEquals(mcard.getString(R.string.netease_mpay__mcard_err_empty_number), ShadowToast.getTextOfLatestToast());
		Pages.type(mcard, R.id.netease_mpay__mcard_card_num1, "1234567890");
		tap(mcard, R.id.netease_mpay__mcard_pay);
		assertEquals(mcard.getString(R.string.netease_mpay__mcard_err_empty_password), ShadowToast.getTextOfLatestToast());
		Pages.type(mcard, R.id.netease_mpay__mcard_card_num2, "secret1");
		tap(mcard, R.id.netease_mpay__mcard_pay);
		// Confirming submits the card; the server reports the order unpaid and the page stays
		// open.
		confirm();
		Pages.until(() -> ShadowToast.getTextOfLatestToast().contains("unpaid"));
		assertFalse(mcard.isFinishing());

		// Once o10 is marked paid, a second submit closes the page, yet the game still gets 2.
		pages.server.markPaid("g1", "o10");
		tap(mcard, R.id.netease_mpay__mcard_pay);
		confirm();
		Pages.until(() -> mcard.isFinishing());
		assertEquals(2, end(selector, mcard)); // the caller asks the order state itself
		// A new mcard page for o11 comes prefilled with the last card number and the 50
		// denomination.
		Activity again = choose(pay("o11", "30"), MCARD);
		assertEquals("1234567890", ((TextView) again.findViewById(R.id.netease_mpay__mcard_card_num1)).getText().toString());
		assertEquals("50" + again.getString(R.string.netease_mpay__mcard_selector_option_unit),
				((TextView) again.findViewById(R.id.netease_mpay__mcard_selector_chosen_title)).getText().toString());
	}

	/** Opens the uppay page, which fetches the transaction number once its loading page is shown. */
	Activity uppay(Activity selector) throws Exception {
		Activity page = choose(selector, UPPAY);
		WebView web = page.findViewById(R.id.netease_mpay__login_web_page);
		// Finishing the loading page starts the fetch of the transaction number.
		shadowOf(web).getWebViewClient().onPageFinished(web, LOADING);
		return page;
	}

	/** Pays the order on the uppay page through the plug-in; returns the code the game got. */
	int uppayPlugin(String orderId) throws Exception {
		Activity selector = pay(orderId, "6");
		Activity page = uppay(selector);
		Pages.until(() -> shadowOf(page).peekNextStartedActivity() != null);
		// The plug-in is started with a non-empty tn extra, and its result is handed back to the
		// uppay page before the selector's.
		assertTrue(shadowOf(page).peekNextStartedActivity().getStringExtra("tn").length() > 0);
		Pages.returnResult(page, Pages.open(page));
		return end(selector, page);
	}

	@Test
	public void unionPayCancelFailsSuccessPaysAndAnExpiredTokenIsDropped() throws Exception {
		assertEquals(1, uppayPlugin("o12")); // the plug-in answers "cancel"
		// The plug-in's next answer is success, giving 0.
		PayActivity.answerPaidOnce();
		assertEquals(0, uppayPlugin("o12"));

		expireToken();
		Activity selector = pay("o13", "6");
		Activity expired = uppay(selector);
		String message = expired.getString(R.string.netease_mpay__login_login_failed_token_expired);
		// The wait checks the message as well, so an earlier dialog is not mistaken for the expiry
		// alert.
		Pages.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Pages.until(() -> expired.isFinishing());
		assertEquals(3, end(selector, expired));
		// Confirming it finishes the page with code 3 and removes the saved default account.
		assertNull(new AccountStore(pages.game).loadDefaultAccount());
	}
}
