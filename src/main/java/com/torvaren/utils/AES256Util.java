/*
 * Builds a 32-byte AES key and a 16-byte IV from the key string once, in the constructor.
 * aesEncode then encrypts UTF-8 text with a new Cipher on each call, so no cipher state carries
 * over between calls.
 */
package com.torvaren.utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256/CBC/PKCS5Padding encryption with a key string; the IV is the first 16 key bytes.
 */
public class AES256Util {

    public static final String DEFAULT_KEY = "TorvarenItsOperAes256DefaultKey!";

    private static final int KEY_LENGTH = 32;
    private static final int IV_LENGTH = 16;

    private final SecretKeySpec keySpec;
    private final IvParameterSpec ivSpec;

    /**
     * Uses the key's UTF-8 bytes, cut or zero-padded to 32 bytes.
     */
    public AES256Util(String key) throws UnsupportedEncodingException {
        if (key == null) {
            throw new IllegalArgumentException("key is null");
        }
        byte[] keyBytes = new byte[KEY_LENGTH];
        byte[] src = key.getBytes("UTF-8");
        // A key longer than 32 UTF-8 bytes is cut to 32. A shorter key leaves zeros at the end,
        // e.g. a 10-byte key fills bytes 0-9 and leaves 22 zero bytes.
        System.arraycopy(src, 0, keyBytes, 0, Math.min(src.length, KEY_LENGTH));

        byte[] iv = new byte[IV_LENGTH];
        System.arraycopy(keyBytes, 0, iv, 0, IV_LENGTH);

        this.keySpec = new SecretKeySpec(keyBytes, "AES");
        this.ivSpec = new IvParameterSpec(iv);
    }

    public byte[] aesEncode(String plain) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        // The output is the UTF-8 length rounded up to the next multiple of 16, e.g. 5 bytes give
        // 16 and 16 bytes give 32.
        return cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
    }
}
