/*
 * Checks how ApiClient turns the test server's answers into results and into LoginException flags.
 * setUp starts an MpayServer and points the static MpayConstants.serviceUrl at it before building
 * the client. It then registers a device whose id and key every later call reuses, and tearDown
 * closes the server. The login helper sends a fixed name with the password both GBK-encoded and
 * hashed, so each test only chooses the device id.
 */
package com.netease.mpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.netease.mpay.server.MpayServer;
import com.netease.mpay.widget.CodecUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ApiClient against the server stand-in: the server's error codes reach the callers as LoginException. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

	private static final String NAME = "player@163.com";

	private MpayServer server;
	private ApiClient client;
	private DeviceInfo device;

	@Before
	public void setUp() throws Exception {
		server = new MpayServer();
		// serviceUrl is static, so each test repoints it at its own new server before any request
		// is made.
		MpayConstants.serviceUrl = server.getUrl();
		client = new ApiClient(RuntimeEnvironment.getApplication(), "g1");
		// registerDevice yields the deviceId and deviceKey that login, removeAccount and the token
		// calls below all need.
		device = client.registerDevice(1, "ab12", "Pixel", 35, "1080x1920", "");
	}

	@After
	public void tearDown() {
		server.close();
	}

	private LoginResult login(String deviceId) throws Exception {
		return client.login(deviceId, device.deviceKey, NAME, CodecUtil.encode("secret".getBytes("GBK")), "",
				CodecUtil.hashPassword("secret"), null, null);
	}

	@Test
	public void aRevokedTokenIsExpired1306() throws Exception {
		String uid = server.addAccount(NAME, "secret");
		LoginResult login = login(device.deviceId);
		assertEquals(uid, login.userId);
		assertEquals(1, login.accountType);
		assertTrue(client.verifyToken(uid, device.deviceId, login.token, NAME, 1));

		// Removing the account with its own token ends that token on the server, so the same token
		// then fails verifyToken and makes getPointsLevel throw.
		client.removeAccount(device.deviceId, device.deviceKey, login.token, uid);
		assertFalse(client.verifyToken(uid, device.deviceId, login.token, NAME, 1));
		try {
			client.getPointsLevel(uid, device.deviceId, login.token, NAME, 1);
			fail();
		} catch (LoginException e) {
			// An ended token is flagged as expired, not as needing a fresh login, and it carries
			// the server's message text.
			assertTrue(e.isTokenExpired());
			assertFalse(e.needsRelogin());
			assertEquals("the login has expired, please log in again", e.getErrorMessage());
		}
	}

	@Test
	public void anUnknownDeviceIs1311AndAnUnreachableServerIsNotRecoverable() throws Exception {
		server.addAccount(NAME, "secret");
		try {
			// A device id the server never registered is rejected with needsRelogin set, yet it
			// still counts as recoverable.
			login("unknown");
			fail();
		} catch (LoginException e) {
			assertTrue(e.needsRelogin());
			assertFalse(e.isTokenExpired());
			assertTrue(e.isRecoverable());
		}
		// With the server closed the request cannot connect, and that failure is neither
		// recoverable nor a relogin case.
		server.close();
		try {
			login(device.deviceId);
			fail();
		} catch (LoginException e) {
			assertFalse(e.isRecoverable());
			assertFalse(e.needsRelogin());
		}
	}
}
