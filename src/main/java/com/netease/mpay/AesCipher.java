/*
 * Static AES helpers that encrypt or decrypt a whole byte array in one call, in ECB mode with
 * PKCS7 padding. Both public methods hand off to one private routine that differs only in the
 * cipher mode. The checked cipher exceptions caught there give a null result instead of
 * propagating.
 */
package com.netease.mpay;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static byte[] aesEncrypt(byte[] data, byte[] key) {
        return aes(Cipher.ENCRYPT_MODE, data, key);
    }

    /** Null on a wrong key or bad padding, as aesEncrypt is null on failure. */
    public static byte[] aesDecrypt(byte[] data, byte[] key) {
        return aes(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] aes(int mode, byte[] data, byte[] key) {
        // The key bytes are used directly, so their length (16, 24 or 32) selects the AES key
        // size.
        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        byte[] result;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(mode, secretKey);
            result = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException
                | BadPaddingException e) {
            result = null;
        }
        return result;
    }
}
