package com.calberel.project;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.BackendServer;

/** What the screen tests share: the backend stand-in, a logged-in user, and waiting for an answer. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend stand-in and points the app's hosts at it; returns its URL. */
    public static String startBackend() {
        String host = BackendServer.start();
        APIURL.host = host;
        APIURL.API_IMAGE_HOST = host.substring(0, host.length() - 1);
        APIURL.exchange_host = host;
        return host;
    }

    /** Logs the seeded user in with the password, as the login screen does, and stores the user as it does. */
    public static AccountInfoBean login(String account) throws Exception {
        String body = "{\"params\":{\"account\":\"" + account + "\",\"password\":\"walk2024\"}}";
        Request login = new Request.Builder().url(APIURL.URL_LOGIN() + "1")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        AccountInfoBean user = new Gson().fromJson(new OkHttpClient().newCall(login).execute().body().string(), LoginResponseBean.class).result;
        SharedPreference.setUserInfo(user);
        return user;
    }

    /** Redeems a coupon code for the logged-in user, as the coupon screen's exchange does. */
    public static void redeem(String code) throws Exception {
        String body = "{\"access_token\":\"" + EncryptionManager.getAccessToken() + "\",\"code\":\"" + code + "\"}";
        new OkHttpClient().newCall(new Request.Builder().url(APIURL.host + "api/user/exchange_coupon")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();
    }

    /** Runs the main looper until done holds or 5 s have passed; tells whether it holds. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        return waitFor(done, 5000);
    }

    public static boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        boolean held;
        while (!(held = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return held;   // checked once: a check may take what it waits for
    }
}
