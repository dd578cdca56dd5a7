/*
 * Builds a ScenicDetailBean from JSON with one free spot in plain text and one paid spot whose
 * text fields are encrypted by serverEncrypt. It then runs ScenicDetailManager.decryptSpots or
 * checkLocked on the bean. Both tests expect the paid spot to read back in plain text and the free
 * spot to keep its values. checkLocked is further expected to mark the paid spot and its broadcast
 * point locked, while the free spot stays unlocked with can_listen 1.
 */
package com.calberel.smy_basemodule.manager.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The scenic detail answer carries the spots that are not free DES-encrypted with the key setting;
 * the manager decrypts them itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScenicDetailManagerTest {

    /**
     * Built fresh for each test with scenic id 101, the same id the JSON carries.
     */
    private ScenicDetailManager manager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        BaseComponetContext.setApplication(app);
        manager = new ScenicDetailManager(Robolectric.buildActivity(Activity.class).setup().get(), 101);
    }

    /** Encrypted as the server does: DES/ECB/PKCS5Padding, first 8 key bytes, standard Base64. */
    private static String serverEncrypt(String plain) throws Exception {
        // DES takes an 8-byte key; Arrays.copyOf keeps only the first 8 bytes of the UTF-8 key
        // setting.
        byte[] key = Arrays.copyOf(Commons.DES_KEY.getBytes(StandardCharsets.UTF_8), 8);
        // PKCS5 pads to whole 8-byte blocks, and ECB encrypts each block alone. For example,
        // "Leifeng Pagoda" is 14 bytes, becomes 16 after padding, and encodes as 24 Base64
        // characters.
        Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
        // Standard Base64 uses only letters, digits, '+', '/' and '=', none of which need escaping
        // inside the JSON strings built below.
        return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** One free spot in plain text, one paid spot encrypted. */
    private static ScenicDetailBean scenic() throws Exception {
        // The free spot has can_listen 1 and plain values. The paid spot has can_listen 0, with
        // its name, point name, intro, picture URL and audio URL encrypted.
        String json = "{\"id\":101,\"markers\":{\"spots\":["
                + "{\"name\":\"Broken Bridge\",\"can_listen\":1,\"broadcast_points\":[{\"name\":\"Broken Bridge\","
                + "\"audios\":[{\"audio_url\":\"http://127.0.0.1/media/spot-1001.mp3\"}]}]},"
                + "{\"name\":\"" + serverEncrypt("Leifeng Pagoda") + "\",\"can_listen\":0,\"broadcast_points\":[{"
                + "\"name\":\"" + serverEncrypt("Pagoda gate") + "\",\"intro\":\"" + serverEncrypt("Rebuilt on Sunset Hill.") + "\","
                + "\"pics\":[{\"pic_url\":\"" + serverEncrypt("http://127.0.0.1/img/spot-1002.jpg") + "\"}],"
                + "\"audios\":[{\"audio_url\":\"" + serverEncrypt("http://127.0.0.1/media/spot-1002.mp3") + "\"}]}]}]}}";
        return new Gson().fromJson(json, ScenicDetailBean.class);
    }

    /**
     * Checks every encrypted field, at both the spot level and inside its first broadcast point.
     */
    private static void assertPaidSpotDecrypted(ScenicSpotsBean spot) {
        assertEquals("Leifeng Pagoda", spot.getName());
        BroadCastPointBean poi = spot.getBroadcast_points().get(0);
        assertEquals("Pagoda gate", poi.getName());
        assertEquals("Rebuilt on Sunset Hill.", poi.getIntro());
        assertEquals("http://127.0.0.1/img/spot-1002.jpg", poi.getPics().get(0).getPic_url());
        assertEquals("http://127.0.0.1/media/spot-1002.mp3", poi.getAudios().get(0).getAudio_url());
    }

    @Test
    public void decryptSpotsDecryptsThePaidSpotsAndLeavesTheFreeOnes() throws Exception {
        ScenicDetailBean scenic = scenic();

        // The result is read from the same bean afterwards, so the spots are expected to be
        // changed in place.
        manager.decryptSpots(scenic.getMarkers().getSpots());

        ScenicSpotsBean free = scenic.getMarkers().getSpots().get(0);
        // The free spot's name and audio URL come back exactly as they went in.
        assertEquals("Broken Bridge", free.getName());
        assertEquals("http://127.0.0.1/media/spot-1001.mp3", free.getBroadcast_points().get(0).getAudios().get(0).getAudio_url());
        assertPaidSpotDecrypted(scenic.getMarkers().getSpots().get(1));
    }

    @Test
    public void withoutPurchaseOrDownloadThePaidSpotsAreDecryptedButStayLocked() throws Exception {
        ScenicDetailBean scenic = scenic();

        // Given the still-encrypted bean, checkLocked must decrypt as well as lock, since the paid
        // spot reads plain afterwards.
        manager.checkLocked(scenic);

        ScenicSpotsBean paid = scenic.getMarkers().getSpots().get(1);
        assertPaidSpotDecrypted(paid);
        // Nothing is bought or downloaded in this test, so both the paid spot and its broadcast
        // point are expected locked.
        assertTrue(paid.isLocked());
        assertTrue(paid.getBroadcast_points().get(0).isLock());
        ScenicSpotsBean free = scenic.getMarkers().getSpots().get(0);
        assertFalse(free.isLocked());
        // The free spot keeps can_listen 1 and is not locked.
        assertEquals(1, free.getBroadcast_points().get(0).getCan_listen());
    }
}
