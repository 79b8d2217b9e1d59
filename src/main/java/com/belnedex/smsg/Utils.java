/*
 * Reads the stream to its end in 4096-byte chunks and returns every byte read as one array.
 */
package com.belnedex.smsg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

	public static byte[] inputStreamToByteArray(InputStream is) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len;
		// Each read may fill only part of the buffer, so only len bytes are copied out.
		while ((len = is.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		return out.toByteArray();
	}
}
