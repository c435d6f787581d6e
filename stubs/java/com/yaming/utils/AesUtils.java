package com.yaming.utils;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the maker's utility library: AES-128 (ECB, PKCS5) with the key made from the MD5
 * of a text, the result in Base64. The one-argument forms use the library's own fixed key.
 */
public final class AesUtils {

    private static final String DEFAULT_KEY = "com.yaming.utils.AesUtils";

    public static String encrypt(String plain) {
        return encrypt(DEFAULT_KEY, plain);
    }

    public static String decrypt(String cipher) {
        return decrypt(DEFAULT_KEY, cipher);
    }

    public static String encrypt(String key, String plain) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes("UTF-8"));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or null when the key is wrong or the text is not one of ours. */
    public static String decrypt(String key, String cipher) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(cipher, Base64.NO_WRAP));
            return new String(out, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] k = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes("UTF-8"));
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k, "AES"));
        return c;
    }
}
