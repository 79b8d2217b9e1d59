/*
 * Stateless helpers apart from one shared SecureRandom: encode and decode map each byte to two
 * lower-case hex digits and back, and digest gives MD5. hashPassword chains UTF-8 bytes, digest
 * and encode, giving a 32-character hex string.
 */
package com.netease.mpay.widget;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Lower-case hex text for bytes, the 16-byte MD5 digest, random bytes and amount comparison.
 */
public class CodecUtil {
	private static final SecureRandom RANDOM = new SecureRandom();

	/** Null for null. */
	public static String encode(byte[] data) {
		if (data == null) {
			return null;
		}
		StringBuilder text = new StringBuilder(data.length * 2);
		for (byte b : data) {
			// For byte -1 (0xff), (b >> 4) & 0xf is 15 and b & 0xf is 15, so the result is "ff";
			// the mask drops the sign bits that the shift carries in.
			text.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return text.toString();
	}

	/** Null for null or text that is not hex. */
	public static byte[] decode(String text) {
		// An odd length fails before any parsing, an empty string gives an empty array, and
		// upper-case digits are accepted too.
		if (text == null || text.length() % 2 != 0) {
			return null;
		}
		byte[] data = new byte[text.length() / 2];
		for (int i = 0; i < data.length; i++) {
			int high = Character.digit(text.charAt(2 * i), 16);
			int low = Character.digit(text.charAt(2 * i + 1), 16);
			if (high < 0 || low < 0) {
				return null;
			}
			data[i] = (byte) (high << 4 | low);
		}
		return data;
	}

	public static byte[] digest(byte[] data) {
		try {
			return MessageDigest.getInstance("MD5").digest(data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public static byte[] randomBytes(int count) {
		byte[] data = new byte[count];
		RANDOM.nextBytes(data);
		return data;
	}

	/** Compares two decimal amounts by value. */
	public static int compare(String a, String b) {
		// Scale is ignored, so "1.0" and "1.00" compare as 0; a null or non-numeric amount throws.
		return new BigDecimal(a).compareTo(new BigDecimal(b));
	}

	public static String hashPassword(String password) {
		return encode(digest(password.getBytes(StandardCharsets.UTF_8)));
	}
}
