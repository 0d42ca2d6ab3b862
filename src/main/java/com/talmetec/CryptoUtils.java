package com.talmetec;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密：AES-128（ECB/PKCS5），密钥 = md5(key 文本) 的 16 字节；密文以 Base64 文本传输。
 */
public class CryptoUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static byte[] run(int mode, byte[] data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(UTF8)), "AES"));
        return cipher.doFinal(data);
    }

    public static String encrypt(String text, String key) {
        try {
            return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, text.getBytes(UTF8), key), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decryptText(String text, String key) {
        try {
            return new String(run(Cipher.DECRYPT_MODE, Base64.decode(text.trim(), Base64.DEFAULT), key), UTF8);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decrypt(byte[] data, String key) {
        return decryptText(new String(data, UTF8), key);
    }

    public static String md5(String text) {
        try {
            return HexEncoder.toHexString(MessageDigest.getInstance("MD5").digest(text.getBytes(UTF8)), false);
        } catch (Exception e) {
            return null;
        }
    }
}
