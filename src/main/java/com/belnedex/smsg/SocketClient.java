/*
 * Keeps one process-wide TCP connection in a static instance and reads from it on a background
 * thread, passing each chunk to smsg.addResponseData. When that call returns a positive count, the
 * following bytes are appended to a file in the app's files directory, and smsg.setLeftSize
 * reports the remaining count about once a second. While reads return nothing, the thread sleeps
 * and sends one urgent byte every five seconds or so. Whenever the read loop ends, the socket is
 * closed, state becomes 1 and smsg.addConnectErrorMessage is called.
 */
package com.belnedex.smsg;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.Socket;

public class SocketClient implements Runnable {

	private Socket socket = null;

	/**
	 * 1 means not connected; connect sets 0 before the blocking Socket constructor, so getState
	 * reports 0 while connecting too.
	 */
	private int state = 1;

	/**
	 * Blocks the calling thread until the socket opens or fails, and starts the reader thread only
	 * on success.
	 */
	public void connect(String host, int port) {
		this.state = -1;
		try {
			this.state = 0;
			this.socket = new Socket(host, port);
		} catch (IOException ex) {
			ex.printStackTrace();
			this.state = 1;
			smsg.addConnectErrorMessage();
		}
		
		if(this.state == 0){
			new Thread(this).start();
		}
	}

	@Override
	public void run() {
		long time = System.currentTimeMillis();
		try {
			while (!socket.isClosed() && socket.isConnected()
					&& !socket.isInputShutdown()
					&& !socket.isOutputShutdown()) {
				byte[] buffer = new byte[10240];
				int len = socket.getInputStream().read(buffer);
				if (len > 0) {
					// A positive return is taken as the number of archive bytes still to come.
					int leftLength = smsg.addResponseData(buffer, len);
					if (leftLength > 0) {
						// Remaining bytes belong to the resource archive; stream them to disk
						long t = System.currentTimeMillis();
						while (leftLength > 0) {
							buffer = new byte[10240];
							
							len = socket.getInputStream().read(buffer);
							if(len > 0)
							{
								appendToZipFile(buffer, len);
								long tmp = System.currentTimeMillis();
								// Progress is reported at most once per second of wall-clock time.
								if(tmp - t > 1000)
								{
									t = tmp;
									smsg.setLeftSize(leftLength);
								}
								leftLength -= len;
							}
							else
							{
								throw new IOException("connection closed before the archive's end");
							}
						}
						smsg.setLeftSize(0);
					}
				} else {
					Thread.sleep(333);
					long tmp = System.currentTimeMillis();
					if(tmp - time > 5000)
					{
						// If sending the urgent byte fails, it throws and ends the loop, so a
						// dropped link is noticed even while the connection is idle.
						socket.sendUrgentData(0);
						time = tmp;
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		// Close errors are ignored so that the state reset and error message below happen on every
		// exit path.
		try {
			socket.getInputStream().close();
			socket.getOutputStream().close();
		} catch (IOException e1) {
		}
		try {
			socket.close();
		} catch (IOException e) {
		}
		this.state = 1;
		smsg.addConnectErrorMessage();
	}

	private static SocketClient instance = new SocketClient();

	public static void doConnect(String host, int port) {
		SocketClient.instance.connect(host, port);
	}
	
	public static int getState(){
		return SocketClient.instance.state;
	}

	/**
	 * Write failures, including a call made before any connect, are only printed, so the caller is
	 * not told.
	 */
	public static void sendData(byte[] data) {
		try {
			SocketClient.instance.socket.getOutputStream().write(data);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Reopens the file for each chunk, seeks to its end and writes the first len bytes, so the
	 * file only grows.
	 */
	public void appendToZipFile(byte[] content, int len)
	{
		String path = smsg.instance.getFilesDir() + "/assets_cocos2dx.zip";
		try (RandomAccessFile randomFile = new RandomAccessFile(path,"rw")) {
			long fileLength = randomFile.length();
			randomFile.seek(fileLength);
			randomFile.write(content, 0, len);  
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Appends the whole array to the same file name through Android's openFileOutput in append
	 * mode.
	 */
	public void saveRes(byte[] bs){
		FileOutputStream fos = null;
		try {
			fos = smsg.instance.openFileOutput("assets_cocos2dx.zip", smsg.MODE_APPEND); 
			fos.write(bs);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally{
			if(fos!= null){
			try {
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			}
		}
	}
}
