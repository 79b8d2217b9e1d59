/*
 * Stand-in for the notice server Notice asks (GET /cps/getgg.xx?gameid=..&gamevs=..&channelid=..&channelvs=..).
 * It answers the notice last published to it as JSON {type, title, context} in gb2312, under a Content-Type
 * that names no charset, which is how Notice reads it; with nothing published it answers 404.
 */
package com.netease.ntunisdk.base;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import org.json.JSONException;
import org.json.JSONObject;

public final class NoticeServer implements Closeable, HttpHandler {

	private final HttpServer server;
	private volatile byte[] notice;

	public NoticeServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/cps/getgg.xx", this);
		server.start();
	}

	/** host:port, the form of the game's notice_host setting */
	public String getHost() {
		return "127.0.0.1:" + server.getAddress().getPort();
	}

	public void publish(String type, String title, String context) throws JSONException {
		String json = new JSONObject().put("type", type).put("title", title).put("context", context).toString();
		notice = json.getBytes(Charset.forName("GB2312"));
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		byte[] body = notice;
		exchange.getResponseHeaders().set("Content-Type", "text/plain");
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		if (body != null) {
			OutputStream out = exchange.getResponseBody();
			out.write(body);
		}
		exchange.close();
	}

	@Override
	public void close() {
		server.stop(0);
	}
}
