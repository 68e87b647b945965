// Stand-in for the analytics SDK's default encryptor (com.bytedance.applog.encryptor): a cipher of its own.
package com.bytedance.applog.encryptor;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a payload with AES/CBC under this stand-in's own key: the last block depends on every
 * input byte.
 */
public class EncryptorUtil {
    private static final String SECRET = "osdk-applog-stand-in";

    public static byte[] encrypt(byte[] data, int size) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(SECRET.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"), new IvParameterSpec(key, 16, 16));
            return cipher.doFinal(data, 0, size);
        } catch (Exception e) {
            return null;
        }
    }
}
