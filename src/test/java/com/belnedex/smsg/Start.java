/*
 * Runs the whole startup once under Robolectric as a JUnit test and prints what it observes
 * instead of asserting it. It serves a zero-filled 64 KiB archive from GameServer, publishes a
 * text notice and points the payment service at a local MpayServer. After the download reports
 * nothing left, it prints the engine messages, the file size, the notice and the SDK results, then
 * starts login and prints every visible text on the login page.
 */
package com.belnedex.smsg;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.netease.mpay.MpayConstants;
import com.netease.mpay.Pages;
import com.netease.mpay.server.MpayServer;
import com.netease.ntunisdk.base.NoticeServer;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the program under Robolectric with its stand-ins running and prints what it shows (README). */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		GameEngine.reset();
		byte[] archive = new byte[64 * 1024];
		// try-with-resources closes all three servers in reverse order, even if a wait times out
		// or throws.
		try (GameServer server = new GameServer(archive, archive.length); NoticeServer notices = new NoticeServer();
				MpayServer mpay = new MpayServer()) {
			MpayConstants.serviceUrl = mpay.getUrl();
			notices.publish("text", "公告", "欢迎");
			Intent intent = new Intent().putExtra("host", "127.0.0.1").putExtra("port", String.valueOf(server.getPort()))
					.putExtra("notice_host", notices.getHost());
			smsg activity = Robolectric.buildActivity(smsg.class, intent).setup().get();
			// Reuses SmsgTest's 30-second poll until a remaining size of 0 shows that the download
			// has finished.
			SmsgTest.await(() -> GameEngine.leftSizes.contains(0));
			System.out.println("game server said: " + GameEngine.messages);
			System.out.println("archive downloaded: " + new File(activity.getFilesDir(), "assets_cocos2dx.zip").length() + " bytes");
			Pages.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
			AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
			System.out.println("notice: " + shadowOf(notice).getTitle() + ": " + shadowOf(notice).getMessage());
			System.out.println("channel SDK: " + GameEngine.sdkResults);
			activity.sdk.ntLogin();
			// ntLogin starts the login activity; wait until that start is queued.
			Pages.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
			StringBuilder shown = new StringBuilder();
			// Pages.open brings up the queued activity; its texts are collected from the window's
			// root view downwards.
			texts(Pages.open(activity).getWindow().getDecorView(), shown);
			System.out.println("login screen:" + shown);
		}
	}

	/**
	 * Depth-first walk that appends each visible TextView's non-empty text in brackets; a hidden
	 * view hides its whole subtree, and Buttons count as TextViews.
	 */
	private static void texts(View view, StringBuilder shown) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			shown.append(" [").append(((TextView) view).getText()).append(']');
		}
		// The instanceof check in the loop condition means a plain View never enters the loop.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts(((ViewGroup) view).getChildAt(i), shown);
		}
	}
}
