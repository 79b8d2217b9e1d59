package com.netease.mpay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.netease.mpay.server.MpayServer;
import com.netease.mpay.widget.R;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** Runs the SDK's pages under Robolectric as the game does: against the server stand-in, from a game activity. */
public class Pages {

	static final String LOADING = "file:///android_asset/netease_mpay/loading.html";

	public final MpayServer server;
	public final Activity game;

	public Pages() throws Exception {
		server = new MpayServer();
		// Set before any SDK object exists, so all of the test's requests go to this server. The
		// port is picked anew for each Pages.
		MpayConstants.serviceUrl = server.getUrl();
		game = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Runs the main looper, and lets background tasks finish, until the condition holds. */
	public static void until(Callable<Boolean> condition) throws Exception {
		// Twenty seconds at most. A condition that never holds fails the test instead of hanging
		// it.
		long deadline = System.currentTimeMillis() + 20000;
		while (true) {
			// Each turn runs what background tasks have posted back to the main thread since the
			// last turn.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			// Checked after the condition, so a condition that holds at the last turn still
			// passes.
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(20);
		}
	}

	/** Starts the page that `from` asked for last, as the system would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T open(Activity from) throws Exception {
		// Null when `from` asked for no page, and then the getComponent call below throws.
		Intent intent = shadowOf(from).peekNextStartedActivity();
		// Removes the intent just read, so the next open starts the page asked for after this one.
		shadowOf(from).getNextStartedActivity();
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Hands the result of a finished page back to the page that started it for a result. */
	public static void returnResult(Activity from, Activity page) {
		assertTrue(page.isFinishing());
		// Takes the earliest started-for-result record of `from`, so results must go back in the
		// order the pages were started.
		IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
		shadowOf(from).receiveResult(started.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
	}

	/** Logs in by name and password from the login page the game opened; returns that login page. */
	public static Activity loginByName(Activity game, String name, String password) throws Exception {
		Activity login = open(game);
		click(login, R.id.netease_mpay__login_urs_login);
		final Activity urs = open(login);
		type(urs, R.id.netease_mpay__login_urs, name);
		type(urs, R.id.netease_mpay__login_password, password);
		click(urs, R.id.netease_mpay__login_login);
		until(() -> urs.isFinishing());
		returnResult(login, urs);
		return login;
	}

	/** The mpayjs URL the stand-in's page at `url` leads to. */
	public static String leadsTo(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			// The character class stops at the quote that closes the script string or the href, so
			// the URL keeps its whole query.
			Matcher m = Pattern.compile("mpayjs://[^'\"]+").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			assertTrue(m.find());
			return m.group();
		}
	}

	/** Plays the WebView loading a page to its end. */
	static void load(WebView web, String url) {
		// Robolectric's WebView runs no page callbacks itself, so the test plays them here in
		// order.
		shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
	}

	/** Plays the page sending the WebView on to `url`. */
	static void go(WebView web, String url) {
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
	}

	/** Presses the positive button of the dialog shown last. */
	public static void answer() {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	public static void type(Activity page, int id, String text) {
		((TextView) page.findViewById(id)).setText(text);
	}

	public static void click(Activity page, int id) {
		// performClick returns false when the view has no click listener, so a view that is not
		// wired up fails here.
		assertTrue(page.findViewById(id).performClick());
	}

	public void close() {
		// Stops the loopback server. Each Pages starts its own.
		server.close();
	}
}
