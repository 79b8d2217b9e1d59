/*
 * Stand-in for the game server: a ServerSocket on loopback. To each client it sends "ARCHIVE <n>\n",
 * waits for the engine's "OK", then sends the archive (or only its first bytes, then closes, to play a
 * server that drops mid-archive) and sends nothing more.
 */
package com.belnedex.smsg;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class GameServer implements Closeable {

	private final ServerSocket server;
	private final byte[] archive;
	private final int sent;
	private final List<Socket> clients = new ArrayList<Socket>();

	public GameServer(byte[] archive, int sent) throws IOException {
		this.archive = archive;
		this.sent = sent;
		server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				serve();
			}
		});
		thread.setDaemon(true);
		thread.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	private void serve() {
		while (!server.isClosed()) {
			try {
				Socket client = server.accept();
				clients.add(client);
				OutputStream out = client.getOutputStream();
				out.write((GameEngine.ARCHIVE + archive.length + "\n").getBytes(StandardCharsets.US_ASCII));
				out.flush();
				InputStream in = client.getInputStream();
				byte[] ok = new byte[3];
				for (int n = 0; n < ok.length;) {
					int len = in.read(ok, n, ok.length - n);
					if (len < 0) {
						break;
					}
					n += len;
				}
				out.write(archive, 0, sent);
				out.flush();
				if (sent < archive.length) {
					client.close();
				}
			} catch (IOException e) {
				// closed
			}
		}
	}

	@Override
	public void close() throws IOException {
		server.close();
		for (Socket client : clients) {
			client.close();
		}
	}
}
