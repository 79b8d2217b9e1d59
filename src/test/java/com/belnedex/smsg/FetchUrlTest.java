/*
 * Tests FetchUrl against an in-process HTTP server on a loopback port that echoes the request
 * method, raw query and body separated by spaces. Each test gets a fresh server from setUp, which
 * is stopped afterwards. The tests check that GET puts the form pairs in the query and POST puts
 * them in the body, and that failures surface as FetchUrlException carrying a code.
 */
package com.belnedex.smsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belnedex.smsg.FetchUrl.FetchUrlException;
import com.belnedex.smsg.FetchUrl.FetchUrlMethod;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FetchUrlTest {

	private HttpServer server;
	private String base;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system pick a free port, read back below to build the base URL; backlog
		// 0 takes the system default.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// echoes the method, the query and the body; /missing answers 404
		server.createContext("/", exchange -> {
			byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
					+ new String(Utils.inputStreamToByteArray(exchange.getRequestBody()), StandardCharsets.UTF_8))
					.getBytes(StandardCharsets.UTF_8);
			// The length is sent up front, so the body must be fully built before the headers go
			// out.
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	private static ArrayList<NameValuePair> data() {
		ArrayList<NameValuePair> data = new ArrayList<NameValuePair>();
		data.add(new BasicNameValuePair("name", "a b"));
		data.add(new BasicNameValuePair("id", "7"));
		return data;
	}

	@Test
	public void getAndPostCarryTheData() throws Exception {
		// GET sends the pairs form-encoded in the query, so "a b" becomes a+b, and the empty body
		// leaves a trailing space after the query.
		assertEquals("GET name=a+b&id=7 ", FetchUrl.fetchUrl200(FetchUrlMethod.GET, base + "/q", null, data(), 5000, 5000));
		// POST leaves no query, so getRawQuery returns null and prints as "null", while the pairs
		// arrive form-encoded in the body.
		assertEquals("POST null name=a+b&id=7", FetchUrl.fetchUrl200(FetchUrlMethod.POST, base + "/q", null, data(), 5000, 5000));
	}

	@Test
	public void errorsCarryTheirCodes() throws Exception {
		try {
			// fetchUrl200 turns the 404 from /missing into SERVER_ERROR.
			FetchUrl.fetchUrl200(FetchUrlMethod.GET, base + "/missing", null, null, 5000, 5000);
			fail();
		} catch (FetchUrlException e) {
			assertEquals(FetchUrlException.CODE.SERVER_ERROR, e.getCode());
		}
		try {
			// A URL that already has a query, combined with GET data, is rejected with
			// CLIENT_PROTOCOL_ERROR.
			FetchUrl.fetchUrl(FetchUrlMethod.GET, base + "/q?x=1", null, data(), 5000, 5000);
			fail();
		} catch (FetchUrlException e) {
			assertEquals(FetchUrlException.CODE.CLIENT_PROTOCOL_ERROR, e.getCode());
		}
	}
}
