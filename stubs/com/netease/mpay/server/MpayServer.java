/*
 * Stand-in for the login/pay SDK's sign-in and billing server (com.netease.mpay, MpayConstants.serviceUrl): an HTTP
 * server on loopback holding devices, accounts, tokens, tool sessions and orders in memory. It answers ApiClient's
 * calls with JSON ({"code":N,"message":..} with HTTP 400 on an error: 1306 login expired, 1311 device unknown) and
 * serves the pages the SDK's WebViews load (register, by_oauth, payments, reverify, tools, help, forum) and the VIP level icons
 * (/vip/{level}.png; the level is score / 1000), the pages ending by sending
 * the page to an mpayjs:// URL the app parses. Accounts come from addAccount, the register page and OAuth logins;
 * payments answer unpaid unless a test marks the order paid (markPaid); an account's points and ecard balance are what a
 * test sets (setScore, setEcardBalance), 0 until then.
 */
package com.netease.mpay.server;

import com.netease.mpay.AesCipher;
import com.netease.mpay.widget.CodecUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;
import org.json.JSONException;
import org.json.JSONObject;

public final class MpayServer implements Closeable, HttpHandler {

	private static final int URS = 1, GUEST = 2, OAUTH = 3;

	private static final class Failure extends RuntimeException {
		final int code;

		Failure(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	private static final class Account {
		String id, name, password, boundGuest;
		int type;
		int score, ecardBalance;
	}

	private final HttpServer server;
	private final Map<String, byte[]> deviceKeys = new HashMap<String, byte[]>();
	private final Map<String, Account> accounts = new HashMap<String, Account>();
	private final Map<String, String> tokens = new HashMap<String, String>(); // token -> account id
	private final Map<String, String> sessions = new HashMap<String, String>(); // tool session -> account id
	private final Map<String, String> payData = new HashMap<String, String>(); // game/order -> transaction
	private final Set<String> paidOrders = new HashSet<String>();

	public MpayServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
		server.start();
	}

	/** The base URL, the form of MpayConstants.serviceUrl */
	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/** Creates a name/password account and returns its id. */
	public synchronized String addAccount(String name, String password) {
		return create(URS, name, password).id;
	}

	/** The only way an order becomes paid. */
	public synchronized void markPaid(String gameId, String orderId) {
		paidOrders.add(gameId + "/" + orderId);
	}

	/** The only way an account earns points. */
	public synchronized void setScore(String accountId, int score) {
		accounts.get(accountId).score = score;
	}

	/** The only way an account's ecard is topped up. */
	public synchronized void setEcardBalance(String accountId, int balance) {
		accounts.get(accountId).ecardBalance = balance;
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
		if (path[0].equals("vip")) { // a VIP level's icon
			byte[] png = vipIcon(Integer.parseInt(path[1].replace(".png", "")));
			exchange.getResponseHeaders().set("Content-Type", "image/png");
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
			return;
		}
		String body;
		int status = 200;
		boolean json = !path[0].equals("register") && !path[0].equals("reverify") && !path[0].equals("tools") && !path[0].equals("help") && !path[0].equals("forum")
				&& !(path.length > 5 && path[5].equals("by_oauth")) && !(path.length == 5 && path[4].equals("payments")
						&& exchange.getRequestMethod().equals("GET"));
		try {
			Map<String, String> in = query(exchange.getRequestURI().getRawQuery());
			in.putAll(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
			body = json ? route(path, in).toString() : page(path, in);
		} catch (Failure e) {
			status = 400;
			body = "{\"code\":" + e.code + ",\"message\":" + JSONObject.quote(e.getMessage()) + "}";
		} catch (RuntimeException | JSONException e) {
			status = 404;
			body = "{\"code\":1300,\"message\":" + JSONObject.quote("bad request: " + e) + "}";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", (json ? "application/json" : "text/html") + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	/** ApiClient's calls, under /games/{game} */
	private JSONObject route(String[] path, Map<String, String> in) throws JSONException {
		String game = path[1], what = path[2];
		JSONObject out = new JSONObject();
		if (what.equals("config")) {
			return config();
		} else if (what.equals("devices") && path.length == 3) {
			String id = random(8);
			deviceKeys.put(id, CodecUtil.randomBytes(16));
			return out.put("device_id", id).put("device_key", CodecUtil.encode(deviceKeys.get(id))).put("device_name", in.get("model"));
		} else if (what.equals("devices")) {
			byte[] key = deviceKeys.get(path[3]);
			if (key == null) {
				throw new Failure(1311, "this device is not registered");
			}
			if (in.containsKey("params")) {
				in.putAll(unseal(in.get("params"), key));
			}
			if (path.length == 5) {
				return login(in);
			} else if (path[5].equals("guest")) {
				Account guest = accounts.get(in.get("id"));
				return result(guest != null && guest.type == GUEST ? guest : create(GUEST, null, null));
			}
			Account user = user(path[5], in.get("token"));
			if (path.length == 6) {
				return result(user, in.get("token"));
			} else if (path[6].equals("logout")) {
				tokens.remove(in.get("token"));
				return out;
			} else if (path[6].equals("points")) {
				return out.put("score", String.valueOf(user.score)).put("vip_icon_url", getUrl() + "/vip/" + user.score / 1000 + ".png");
			}
			String session = random(8);
			sessions.put(session, user.id);
			return out.put("url", getUrl() + "/tools/" + path[7] + "?session=" + session + "&data=" + encode(in.get("data")));
		} else if (what.equals("users")) {
			return out.put("balance", user(path[3], in.get("token")).ecardBalance);
		}
		String order = game + "/" + path[3];
		user(in.get("id"), in.get("token"));
		if (path.length == 4) {
			return out.put("status", paidOrders.contains(order) ? 4 : 1);
		} else if (path[4].equals("pay_data")) {
			if (!payData.containsKey(order)) {
				payData.put(order, random(10));
			}
			return out.put("data", payData.get(order));
		} else if (!paidOrders.contains(order)) {
			throw new Failure(1402, "the card was not accepted; the order is unpaid");
		}
		return out.put("status", 4);
	}

	private JSONObject login(Map<String, String> in) throws JSONException {
		Account account = named(URS, in.get("username"));
		if (account == null || !CodecUtil.encode(account.password.getBytes(Charset.forName("GBK"))).equals(in.get("password"))) {
			throw new Failure(1301, "wrong account name or password");
		}
		bind(account, in);
		return result(account);
	}

	/** A guest given by bind_user_id and bind_token joins the account; its tokens end. */
	private void bind(Account account, Map<String, String> in) {
		if (in.get("bind_user_id") != null) {
			Account guest = user(in.get("bind_user_id"), in.get("bind_token"));
			if (guest.type != GUEST) {
				throw new Failure(1306, "only a guest can be bound");
			}
			accounts.remove(guest.id);
			tokens.values().removeAll(Collections.singleton(guest.id));
			account.boundGuest = guest.id;
		}
	}

	/** The WebView pages */
	private String page(String[] path, Map<String, String> in) throws JSONException {
		if (path[0].equals("register")) {
			String name = in.get("username"), password = in.get("password"), tip = "";
			if (in.containsKey("device_id") && !deviceKeys.containsKey(in.get("device_id"))) {
				return go("mpayjs://oauth/urs/failure?code=1311");
			}
			if (name != null && password != null) {
				if (named(URS, name) == null) {
					Account account = create(URS, name, password);
					try {
						bind(account, in);
						return go("mpayjs://oauth/urs/success?" + query(result(account)));
					} catch (Failure e) {
						accounts.remove(account.id);
						return go("mpayjs://oauth/urs/failure?code=" + e.code);
					}
				}
				tip = "<p>" + value(name) + " is taken</p>";
			}
			StringBuilder form = new StringBuilder("<form method='post' action='/register'>" + tip);
			for (String key : new String[] { "game_id", "device_id", "bind_user_id", "bind_token" }) {
				form.append("<input type='hidden' name='" + key + "' value='" + value(in.get(key)) + "'>");
			}
			return html("Register", form + "<input name='username'><input name='password' type='password'><button>Register</button></form>");
		} else if (path[0].equals("reverify")) {
			try {
				user(in.get("id"), in.get("token"));
				return go("mpayjs://pay/verify?success=true");
			} catch (Failure e) {
				return go("mpayjs://pay/verify?success=false&redirect=epay");
			}
		} else if (path[0].equals("tools")) {
			Account user = accounts.get(sessions.get(in.get("session")));
			if (user == null) {
				return go("mpay://login-failed/" + path[1] + "?" + value(in.get("data")));
			}
			return html(path[1], "<p>" + path[1] + " of " + value(user.name) + " " + value(in.get("data")) + "</p>");
		} else if (path[0].equals("help")) {
			return html("Help", "<p>How points are earned and what each level brings.</p>");
		} else if (path[0].equals("forum")) {
			return html("Forum", "<p>The game's forum.</p>");
		} else if (path[2].equals("devices")) { // by_oauth
			try {
				unseal(in.get("params"), deviceKeys.get(path[3]));
			} catch (Failure e) {
				return go("mpayjs://oauth/weibo/failure?code=" + e.code);
			}
			if (in.get("name") == null) {
				return html("Weibo", "<form><input type='hidden' name='params' value='" + in.get("params")
						+ "'><input name='name'><button>Log in</button></form>");
			}
			Account account = named(OAUTH, in.get("name"));
			return go("mpayjs://oauth/weibo/success?" + query(result(account != null ? account : create(OAUTH, in.get("name"), null))));
		}
		try {
			user(in.get("id"), in.get("token"));
		} catch (Failure e) {
			return go("mpayjs://errors/error_id_token");
		}
		if (paidOrders.contains(path[1] + "/" + path[3])) {
			return go("mpayjs://pay/success");
		}
		return html("Pay", "<p>Order " + path[3] + " by " + value(in.get("pay_method")) + " is unpaid.</p>"
				+ "<a href='mpayjs://pay/failure?redirect=2'>Back</a>");
	}

	/** A solid square whose hue tells the level */
	private static byte[] vipIcon(int level) throws IOException {
		BufferedImage icon = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < 24 * 24; i++) {
			icon.setRGB(i % 24, i / 24, Color.HSBtoRGB(level / 10f, 0.7f, 0.9f));
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(icon, "png", png);
		return png.toByteArray();
	}

	private JSONObject config() throws JSONException {
		JSONObject out = new JSONObject();
		// on: points (7), forum (8), the user centre's tools gift/task/invite/games (21, 31, 2, 33), every pay channel
		String[] on = { "7", "8", "21", "31", "2", "33", "14", "23", "15", "16", "17", "18", "27", "19", "35" };
		String[] off = { "0", "1", "24", "25", "26" };
		for (String key : on) {
			out.put(key, "1");
		}
		for (String key : off) {
			out.put(key, "0");
		}
		return out.put("3", getUrl() + "/register").put("4", getUrl() + "/register").put("5", getUrl() + "/help")
				.put("6", getUrl() + "/help").put("9", "Forum").put("10", getUrl() + "/forum").put("28", getUrl() + "/reverify").put("29", "3").put("30", "300")
				.put("et", String.valueOf(System.currentTimeMillis() + 3600000));
	}

	private Account create(int type, String name, String password) {
		Account account = new Account();
		account.id = random(6);
		account.type = type;
		account.name = name != null ? name : "guest-" + account.id;
		account.password = password;
		accounts.put(account.id, account);
		return account;
	}

	private Account named(int type, String name) {
		for (Account account : accounts.values()) {
			if (account.type == type && account.name.equalsIgnoreCase(name)) {
				return account;
			}
		}
		return null;
	}

	/** The account behind the token; 1306 when the token is not, or no longer, the account's. */
	private Account user(String id, String token) {
		Account account = accounts.get(id);
		if (account == null || token == null || !account.id.equals(tokens.get(token))) {
			throw new Failure(1306, "the login has expired, please log in again");
		}
		return account;
	}

	/** Logs the account in with a new token. */
	private JSONObject result(Account account) throws JSONException {
		String token = random(16);
		tokens.put(token, account.id);
		return result(account, token);
	}

	private static JSONObject result(Account account, String token) throws JSONException {
		return new JSONObject().put("id", account.id).put("token", token).put("display_username", account.name)
				.put("login_type", account.type).putOpt("bind_user_id", account.boundGuest);
	}

	private static Map<String, String> unseal(String params, byte[] key) {
		try {
			JSONObject sealed = new JSONObject(new String(AesCipher.aesDecrypt(CodecUtil.decode(params), key), StandardCharsets.UTF_8));
			Map<String, String> out = new HashMap<String, String>();
			for (Iterator<String> keys = sealed.keys(); keys.hasNext();) {
				String name = keys.next();
				out.put(name, sealed.getString(name));
			}
			return out;
		} catch (Exception e) {
			throw new Failure(1311, "the device key does not match");
		}
	}

	private static String random(int bytes) {
		return CodecUtil.encode(CodecUtil.randomBytes(bytes));
	}

	private static String go(String url) {
		return html("", "<script>location.replace(" + JSONObject.quote(url) + ")</script><a href='" + url + "'>continue</a>");
	}

	private static String html(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title></head><body>" + body + "</body></html>";
	}

	private static String value(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("'", "&#39;").replace("<", "&lt;");
	}

	private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
		Map<String, String> out = new HashMap<String, String>();
		for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('='); // an empty value counts as absent
			if (eq > 0 && eq < pair.length() - 1) {
				out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return out;
	}

	private static String query(JSONObject fields) throws JSONException {
		StringBuilder out = new StringBuilder();
		for (Iterator<String> keys = fields.keys(); keys.hasNext();) {
			String key = keys.next();
			out.append(out.length() == 0 ? "" : "&").append(key).append('=').append(encode(fields.getString(key)));
		}
		return out.toString();
	}

	private static String encode(String s) {
		try {
			return s == null ? "" : URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void close() {
		server.stop(0);
	}
}
