package com.netease.mpay.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.netease.mpay.AesCipher;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CodecUtilTest {

	// Payload and its digest, encrypted, as hex text.
	static String seal(byte[] payload, byte[] key) {
		byte[] raw = Arrays.copyOf(payload, payload.length + 16);
		System.arraycopy(CodecUtil.digest(payload), 0, raw, payload.length, 16);
		return CodecUtil.encode(AesCipher.aesEncrypt(raw, key));
	}

	// The payload, or null when the text, the key or the digest does not fit.
	static byte[] open(String sealed, byte[] key) {
		byte[] cipher = CodecUtil.decode(sealed);
		byte[] raw = cipher == null ? null : AesCipher.aesDecrypt(cipher, key);
		if (raw == null || raw.length < 16) {
			return null;
		}
		byte[] payload = Arrays.copyOf(raw, raw.length - 16);
		return Arrays.equals(CodecUtil.digest(payload), Arrays.copyOfRange(raw, payload.length, raw.length)) ? payload : null;
	}

	@Test
	public void sealedWithOneKeyReadsBackAndWithAnotherKeyOrOneByteChangedReadsAsNothing() {
		byte[] key = KeyUtil.getKey(RuntimeEnvironment.getApplication());
		assertEquals(16, key.length);
		assertArrayEquals(key, KeyUtil.getKey(RuntimeEnvironment.getApplication()));
		byte[] payload = "name@163.com password".getBytes();
		String sealed = seal(payload, key);
		assertTrue(sealed, sealed.matches("[0-9a-f]{96}"));
		assertArrayEquals(payload, open(sealed, key));

		assertNull(open(sealed, CodecUtil.digest("another key".getBytes())));
		byte[] cipher = CodecUtil.decode(sealed);
		for (int i = 0; i < cipher.length; i++) {
			byte[] changed = cipher.clone();
			changed[i] ^= 1;
			assertNull("byte " + i, open(CodecUtil.encode(changed), key));
		}
		assertNull(open("x" + sealed.substring(1), key));
		assertNull(CodecUtil.decode(null));
		assertNull(CodecUtil.encode(null));
	}
}
