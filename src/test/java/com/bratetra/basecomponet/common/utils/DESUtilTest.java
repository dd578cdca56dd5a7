package com.bratetra.basecomponet.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.Base64;

import com.bratetra.basecomponet.common.config.Commons;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * DESUtil is the protocol cipher shared with the backend: DES/ECB/PKCS5Padding, key = first 8 UTF-8
 * bytes of the key setting, Base64 text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DESUtilTest {

    @Test
    public void encryptThenDecryptGivesTheText() {
        DESUtil des = new DESUtil();
        String text = "{\"account\":\"13800000000\",\"uid\":42,\"name\":\"故宫博物院\"}";
        String secret = des.encrypt(text);
        assertNotEquals(text, secret);
        assertEquals(text, des.decrypt(secret));
        // the same instance scheme in another object decrypts it too (no state between calls)
        assertEquals(text, new DESUtil(Commons.DES_KEY).decrypt(secret));
    }

    @Test
    public void matchesTheSchemeTheServerUses() throws Exception {
        String key = "k3y-for-test";
        String text = "https://cdn.test/audio/1.mp3";
        // what the other side does: plain JDK DES with the first 8 key bytes
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8), "DES"));
        String fromServer = Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

        DESUtil des = new DESUtil(key);
        assertEquals(text, des.decrypt(fromServer));
        assertEquals(fromServer, des.encrypt(text));
    }

    @Test
    public void wrongKeyDoesNotGiveTheText() {
        String secret = new DESUtil("first-key").encrypt("hello audio guide");
        try {
            String out = new DESUtil("other-key").decrypt(secret);
            assertNotEquals("hello audio guide", out);
        } catch (IllegalStateException expected) {
            // bad padding: the usual outcome with a wrong key
        }
        try {
            new DESUtil().decrypt("not base64 des data!");
            fail("garbage must not decrypt");
        } catch (IllegalStateException expected) {
        }
    }
}
