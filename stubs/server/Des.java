/*
 * Stand-in for the app's own backend (the server behind APIURL.host): the DES scheme the backend
 * and the app share. DES/ECB/PKCS5Padding, key = the first 8 bytes of the UTF-8 key string
 * (zero-padded when shorter), text as UTF-8, cipher text as standard Base64. The key is a setting
 * handed in by whoever starts the server (the app's Commons.DES_KEY); nothing here holds a key.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Des {

    private final SecretKeySpec key;

    Des(String keyText) {
        byte[] raw = Arrays.copyOf((keyText == null ? "" : keyText).getBytes(StandardCharsets.UTF_8), 8);
        key = new SecretKeySpec(raw, "DES");
    }

    String encrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns null when the text is not cipher text made with this key. */
    String decrypt(String text) {
        try {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(Base64.getDecoder().decode(text.trim().replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
