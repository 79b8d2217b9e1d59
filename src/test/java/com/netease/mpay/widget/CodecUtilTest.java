/*
 * Saves one account through AccountStore, then alters the sealed hex string in shared preferences
 * and the device's ANDROID_ID, and expects the default account's token back only when both are
 * unchanged.
 */
package com.netease.mpay.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import com.netease.mpay.AccountStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CodecUtil, AesCipher and KeyUtil as AccountStore seals an account with them. */
@RunWith(RobolectricTestRunner.class)
public class CodecUtilTest {

	/**
	 * A new AccountStore is built on each call; the default account is loaded twice, once to test
	 * it for null and once for its token.
	 */
	private static String defaultToken(Context app) {
		return new AccountStore(app).loadDefaultAccount() == null ? null : new AccountStore(app).loadDefaultAccount().token;
	}

	@Test
	public void sealedWithOneKeyReadsBackAndWithAnotherKeyOrOneByteChangedReadsAsNothing() {
		Context app = RuntimeEnvironment.getApplication();
		// Must run before R.string is read below, since R's ids are taken from the app's resources
		// here.
		R.initResources(app);
		new AccountStore(app).addAccount("uid1", "name@163.com", "token1", 1, null, true, true);
		assertEquals("token1", defaultToken(app));

		SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.netease_mpay__login_shared_preference_file_key), 0);
		String sealed = prefs.getString("data", "");
		// Each 16-byte block shows as 32 lowercase hex digits, and an empty string fails the
		// pattern.
		assertTrue(sealed, sealed.matches("([0-9a-f]{32})+"));
		byte[] cipher = CodecUtil.decode(sealed);
		// the first block holds random bytes only; every later byte is checked
		for (int i = 16; i < cipher.length; i++) {
			byte[] changed = cipher.clone();
			// Flips only the lowest bit, so 0x3a becomes 0x3b.
			changed[i] ^= 1;
			prefs.edit().putString("data", CodecUtil.encode(changed)).commit();
			assertNull("byte " + i, defaultToken(app));
		}
		// An 'x' in place of the first digit makes the text no longer hex.
		prefs.edit().putString("data", "x" + sealed.substring(1)).commit();
		assertNull(defaultToken(app));

		prefs.edit().putString("data", sealed).commit();
		assertEquals("token1", defaultToken(app));
		// With the original seal restored, only the device id changes, yet the token is expected
		// to be gone.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "another device");
		assertNull(defaultToken(app));
	}
}
