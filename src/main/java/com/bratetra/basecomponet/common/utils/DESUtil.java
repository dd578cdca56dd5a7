/*
 * Encrypts and decrypts strings with a DES key of exactly 8 bytes, copied at construction. Each
 * call builds its own Cipher, so instances share only the key bytes between calls.
 */
package com.bratetra.basecomponet.common.utils;

import android.util.Base64;

import com.bratetra.basecomponet.common.config.Commons;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES 加解密（DES/ECB/PKCS5Padding），密钥取 Commons.DES_KEY 的 UTF-8 前 8 个字节，
 * 密文以 Base64（NO_WRAP）文本传递，与服务端约定一致。
 * 出错时抛 IllegalStateException（调用方 catch 后按原值处理）。
 */
public class DESUtil {

    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

    private final byte[] keyBytes;

    public DESUtil() {
        this(Commons.DES_KEY);
    }

    public DESUtil(String key) {
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        // Keys shorter than 8 UTF-8 bytes fail here. Longer keys are cut to 8, so two keys that
        // differ only after byte 8 produce the same results.
        if (bytes.length < 8) {
            throw new IllegalArgumentException("DES key must be at least 8 bytes");
        }
        this.keyBytes = Arrays.copyOf(bytes, 8);
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(keyBytes, "DES"));
        return cipher;
    }

    /**
     * 明文 -> Base64 密文
     */
    public String encrypt(String data) {
        try {
            // PKCS5 pads up to the next 8-byte block: 5 plaintext bytes give 8 cipher bytes and 12
            // Base64 chars, and 8 bytes give 16 and 24. A null data fails inside the try and
            // surfaces as IllegalStateException.
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("DES encrypt failed", e);
        }
    }

    /**
     * Base64 密文 -> 明文
     */
    public String decrypt(String data) {
        try {
            // Bad Base64, a wrong key and broken padding all end in the catch below.
            byte[] in = Base64.decode(data, Base64.NO_WRAP);
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("DES decrypt failed", e);
        }
    }
}
