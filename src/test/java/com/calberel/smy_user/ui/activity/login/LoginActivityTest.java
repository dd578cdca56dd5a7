/*
 * Drives the older login screen and the code login screen. One test logs in with the seeded
 * account against the shared backend and checks where the login answer is written; the other two
 * swap APIURL.host for a loopback HttpServer that records requests, so they can read the SMS code
 * request body. setUp clears the user info and builds a fresh LoginActivity for each test;
 * tearDown destroys it and clears the user info again. sendSmsCode restores the previous host in a
 * finally block, so a failed wait does not leave later requests pointed at the stopped recorder.
 */
package com.calberel.smy_user.ui.activity.login;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_user.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The older login screen's account form against the backend stand-in: the right password logs the
 * user in, and the login answer it keeps stays in the app's own storage. Its SMS code request, and that
 * of the code login screen, sends the picture code the user typed with the key of the picture shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private ActivityController<LoginActivity> controller;

    @Before
    public void setUp() {
        startBackend();
        // Cleared before the activity is built, so it starts with no user stored.
        SharedPreference.setUserInfo(null);
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        SharedPreference.setUserInfo(null);
    }

    @Test
    public void anAccountLoginKeepsItsAnswerOutOfSharedStorage() throws Exception {
        LoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.et_password)).setText("walk2024");

        activity.findViewById(R.id.tv_login).performClick();
        // The screen finishes itself after a successful login, so isFinishing shows the answer has
        // been handled.
        assertTrue(waitFor(activity::isFinishing));

        // The seeded account's uid is 1.
        assertEquals("1", SharedPreference.getUserInfo().getUid());
        // getExternalFilesDir is app-specific but lies on shared storage, while getFilesDir is
        // internal to the app; the file must exist only in the latter.
        assertFalse(new File(activity.getExternalFilesDir("scenics"), "json/loginok_info.json").exists());
        assertTrue(new File(activity.getFilesDir(), "json/loginok_info.json").exists());
    }

    @Test
    public void theSmsCodeRequestSendsThePictureCodeWithItsKey() throws Exception {
        // On the login screen the SMS phone field is et_phone_number_sm; the code login screen
        // uses et_phone_number.
        Map<String, String> seen = sendSmsCode(controller.get(), R.id.et_phone_number_sm);

        // verify_code_key must equal the last path segment of the picture request, which ties the
        // typed code to the picture that was shown.
        JsonObject sent = JsonParser.parseString(seen.get("sms")).getAsJsonObject();
        assertEquals("13800000001", sent.get("telephone").getAsString());
        assertEquals("4821", sent.get("verify_code").getAsString());
        assertEquals(seen.get("key"), sent.get("verify_code_key").getAsString());
    }

    @Test
    public void theCodeLoginScreensSmsCodeRequestSendsThePictureCodeWithItsKey() throws Exception {
        // A second activity is built and destroyed here, while the one from setUp stays alive for
        // tearDown.
        ActivityController<VerifycodeLoginActivity> codeLogin = Robolectric.buildActivity(VerifycodeLoginActivity.class).setup();
        Map<String, String> seen = sendSmsCode(codeLogin.get(), R.id.et_phone_number);
        codeLogin.pause().stop().destroy();

        JsonObject sent = JsonParser.parseString(seen.get("sms")).getAsJsonObject();
        assertEquals("13800000001", sent.get("telephone").getAsString());
        assertEquals("4821", sent.get("verify_code").getAsString());
        assertEquals(seen.get("key"), sent.get("verify_code_key").getAsString());
    }

    /**
     * With a recorder on this machine in place of the backend, taps the picture code (a new
     * picture), types the phone and the code 4821 and taps 获取验证码; gives the key of the picture
     * fetched ("key") and the body of the SMS code request ("sms").
     */
    private static Map<String, String> sendSmsCode(Activity activity, int phoneField) throws Exception {
        // A ConcurrentHashMap because the server's threads write entries while the test thread
        // polls for them.
        Map<String, String> seen = new ConcurrentHashMap<>();
        // Port 0 lets the system pick a free port, read back below from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // The \A delimiter makes the whole body one token; an empty body gives no token, hence
            // the empty-string case.
            Scanner in = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
            String body = in.hasNext() ? in.next() : "";
            // The key is the last path segment of a picture request: for a path ending in
            // /pic_verifys/abc the key is abc.
            if (path.contains("/pic_verifys/")) {
                seen.put("key", path.substring(path.lastIndexOf('/') + 1));
            } else if (path.endsWith("user/send_sms_code")) {
                seen.put("sms", body);
            }
            // Every path gets the same 200 JSON reply.
            byte[] reply = "{\"errorCode\":\"1\",\"errorMsg\":\"code sent\"}".getBytes(StandardCharsets.UTF_8);
            // The length sent is the byte count of the UTF-8 reply, which is what
            // sendResponseHeaders expects.
            ex.sendResponseHeaders(200, reply.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // The previous host is saved so the finally block can restore it.
        String backend = APIURL.host;
        try {
            // The URL keeps its trailing slash, since request paths are appended after it.
            APIURL.host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            activity.findViewById(R.id.iv_pic_verifycode).performClick();
            // The key must be recorded before the code is typed, so the SMS request refers to the
            // picture just fetched.
            assertTrue(waitFor(() -> seen.containsKey("key")));
            ((EditText) activity.findViewById(phoneField)).setText("13800000001");
            ((EditText) activity.findViewById(R.id.et_pic_verifycode)).setText("4821");

            activity.findViewById(R.id.tv_get_auth_code2).performClick();
            assertTrue(waitFor(() -> seen.containsKey("sms")));
        } finally {
            APIURL.host = backend;
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
        return seen;
    }
}
