/*
 * Wraps RSA with PKCS#1 v1.5 padding in ECB mode. A PEM public key is read from a stream into a
 * PublicKey, which encryptData and decryptData then use in a single doFinal call. Any cipher
 * failure is rethrown unchecked as IllegalStateException, with the cause kept.
 */
package com.bratetra.basecomponet.common.utils;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 工具（RSA/ECB/PKCS1Padding）。公钥从 PEM 流读取。
 */
public class RSAUtil {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 读取 PEM 格式（-----BEGIN PUBLIC KEY-----）的公钥
     */
    public static PublicKey loadPublicKey(InputStream in) throws Exception {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Skips the BEGIN and END marker lines, so only the Base64 body remains.
                if (line.startsWith("-----")) {
                    continue;
                }
                // Lines are joined after trimming, giving one continuous Base64 string of the
                // X.509 key data.
                sb.append(line.trim());
            }
        } catch (IOException e) {
            throw new Exception("公钥数据流读取错误", e);
        }
        byte[] buffer = Base64.decode(sb.toString(), Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(buffer));
    }

    /**
     * 用公钥加密
     */
    public static byte[] encryptData(byte[] data, Key key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // A single doFinal means the input must fit in one RSA block, which with PKCS1 padding
            // is the key size in bytes minus 11, for example 117 bytes for a 1024-bit key.
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encrypt failed", e);
        }
    }

    /**
     * 用公钥解密（服务端以私钥加密的数据）
     */
    public static byte[] decryptData(byte[] data, Key key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException("RSA decrypt failed", e);
        }
    }
}
