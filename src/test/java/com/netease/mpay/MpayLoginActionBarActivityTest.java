package com.netease.mpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MpayLoginActionBarActivityTest {

	static Class<?> pageFor(Class<? extends MpayLoginActivity> host, String action, String channel) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), host).setAction(action).putExtra("4", channel);
		return Robolectric.buildActivity(host, intent).get().createPage(action).getClass();
	}

	@Test
	public void eachActionBuildsItsPage() {
		Object[][] pages = { { "0", WebPageDelegate.class }, { "1", LoginWebActivity.class },
				{ "2", WeiboLoginFragment.class }, { "3", UrsRegisterPage.class }, { "4", WebLoginDelegate.class },
				{ "user_center", LoginCenterPresenter.class }, { "pay", ChannelSelectorDelegate.class },
				{ "ecard", EcardDelegate.class }, { "uppay", WebPayPage.class }, { "alipay", AlipayDelegate.class } };
		for (Object[] page : pages) {
			assertSame((String) page[0], page[1], pageFor(MpayLoginActionBarActivity.class, (String) page[0], null));
		}
		assertSame(McardPaymentPage.class, pageFor(MpayLoginActionBarActivity.class, "pay_loader", "mcard"));
		assertSame(EpayDelegate.class, pageFor(MpayLoginActionBarActivity.class, "pay_loader", "epay"));
		assertSame(EpayDelegate.class, pageFor(MpayLoginActionBarActivity.class, "pay_loader", "other"));
		assertSame(LoginDelegate.class, pageFor(MpayLoginActivity.class, "background_login", null));
		assertSame(LoginPresenter.class, pageFor(MpayLoginActivity.class, "login", null));

		Context context = RuntimeEnvironment.getApplication();
		assertEquals("com.game.Host", MpayLoginActionBarActivity.getLaunchIntent(context, "2", null, "com.game.Host")
				.getComponent().getClassName());
	}

	@Test
	public void payWithoutCallbackOpensTheSelectorAndCancels() {
		Intent intent = MpayLoginActionBarActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "pay", null);
		MpayLoginActionBarActivity host = Robolectric.buildActivity(MpayLoginActionBarActivity.class, intent).create().get();
		assertTrue(host.page instanceof ChannelSelectorDelegate);
		assertTrue(host.isFinishing());
		assertEquals(2, org.robolectric.Shadows.shadowOf(host).getResultCode());
	}
}
