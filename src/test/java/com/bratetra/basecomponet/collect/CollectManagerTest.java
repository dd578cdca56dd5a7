/*
 * Points the API host at a local MockWebServer and calls CollectManager as the app does. It checks
 * each request's path, method and parameters, and the listener's parsed reply. The access_token of
 * each request is decrypted back to JSON to show it carries the logged-in user's uid and account.
 * Replies come back on the main looper, so await runs the looper until the Result has data or an
 * error. Without a stored user, no request reaches the server and an ActivityEvent names the login
 * screen, which the test catches as an EventBus subscriber.
 */
package com.bratetra.basecomponet.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CheckFavorResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.manager.BaseListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * CollectManager adds, cancels and checks a favourite against the backend, signed with the
 * user's DES access token; without a login it sends nothing and asks for the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollectManagerTest {

    /** Keeps what a listener received. */
    static class Result<T> implements BaseListener<T, String> {
        T data;
        String error;

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(T data) {
            this.data = data;
        }

        @Override
        public void onError(String err) {
            error = err;
        }

        @Override
        public void onCancel(String err) {
        }

        /**
         * onCancel records nothing, so a cancelled call never counts as done and await fails after
         * its deadline.
         */
        boolean done() {
            return data != null || error != null;
        }
    }

    private MockWebServer server;
    private Activity activity;
    /**
     * Holds the last ActivityEvent posted; it stays null unless CollectManager asks for a screen.
     */
    private ActivityEvent openEvent;

    @Subscribe
    public void onActivityEvent(ActivityEvent event) {
        openEvent = event;
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseComponetContext.setApplication(app);
        // the request beans read the app context that the app's Application sets
        BaseApplicationOld.app = app;
        server = new MockWebServer();
        server.start();
        // Each request built from APIURL.host now goes to the mock server.
        APIURL.host = server.url("/").toString();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registered so the test receives the ActivityEvent in the logged-out case.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        // Clears the stored user so the next test starts logged out.
        SharedPreference.setUserInfo(null);
        server.shutdown();
    }

    /**
     * Stores a user with uid 42 and a login token, which CollectManager reads to build the access
     * token.
     */
    private static void login() {
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("42");
        user.account = "13800000000";
        user.login_token = "login-token-42";
        SharedPreference.setUserInfo(user);
    }

    /** Runs the main looper until the listener has its answer (callbacks are posted there). */
    private static void await(Result<?> result) throws InterruptedException {
        // A 10 second deadline makes a missing callback fail the test instead of hanging it.
        long end = System.currentTimeMillis() + 10000;
        while (!result.done() && System.currentTimeMillis() < end) {
            // Each pass runs callbacks already posted to the main looper, and the sleep gives the
            // network thread time to deliver the response.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("listener was called", result.done());
    }

    /** The access token is the DES-encrypted account JSON. */
    private static void assertTokenOfUser42(String token) {
        // Decrypts with a new DESUtil and parses the result as a JSON object. A token that does
        // not decrypt to JSON fails the test here.
        JsonObject json = JsonParser.parseString(new DESUtil().decrypt(token)).getAsJsonObject();
        assertEquals(42, json.get("uid").getAsInt());
        assertEquals("13800000000", json.get("account").getAsString());
    }

    @Test
    public void collectCancelAndCheckGoToTheServer() throws Exception {
        login();
        CollectManager manager = new CollectManager(activity);

        // The reply is queued before the call, since the mock server answers requests in queue
        // order.
        server.enqueue(new MockResponse().setBody("{\"errorCode\":\"1\",\"errorMsg\":\"收藏成功\"}"));
        Result<BaseResponseBean> added = new Result<>();
        manager.setAddListener(added);
        manager.addCollect(7, CollectManager.SCENIC);
        // Waits up to 5 seconds for the request and yields null on timeout, which the next
        // assertion reports.
        RecordedRequest add = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(add);
        assertEquals("POST", add.getMethod());
        assertEquals("/api/favorite/add", add.getPath());
        JsonObject body = JsonParser.parseString(add.getBody().readUtf8()).getAsJsonObject();
        assertEquals(7, body.getAsJsonObject("param").get("fav_id").getAsInt());
        // SCENIC is sent as type 1 inside param, next to fav_id 7.
        assertEquals(1, body.getAsJsonObject("param").get("type").getAsInt());
        assertTokenOfUser42(body.get("access_token").getAsString());
        await(added);
        // errorCode "1" is the reply's own value, parsed into BaseResponseBean.
        assertEquals("1", added.data.getErrorCode());

        server.enqueue(new MockResponse().setBody("{\"errorCode\":\"1\",\"errorMsg\":\"已取消\"}"));
        Result<BaseResponseBean> canceled = new Result<>();
        manager.setCancelListener(canceled);
        manager.cancelCollect(7, CollectManager.SCENIC);
        RecordedRequest cancel = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/favorite/cancel", cancel.getPath());
        JsonObject cancelBody = JsonParser.parseString(cancel.getBody().readUtf8()).getAsJsonObject();
        assertEquals(7, cancelBody.getAsJsonObject("param").get("fav_id").getAsInt());
        assertTokenOfUser42(cancelBody.get("access_token").getAsString());
        await(canceled);
        // Checking the message shows the cancel listener got the cancel reply, not the earlier add
        // reply.
        assertEquals("已取消", canceled.data.getErrorMsg());

        server.enqueue(new MockResponse().setBody("{\"errorCode\":\"1\",\"result\":{\"is_fav\":true}}"));
        Result<CheckFavorResponse> checked = new Result<>();
        manager.setCheckListener(checked);
        manager.checkCollect(7, CollectManager.SCENIC);
        RecordedRequest check = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", check.getMethod());
        // The check call is a GET with its parameters in the query, so the path is read without
        // them.
        assertEquals("/api/favorite/check", check.getRequestUrl().encodedPath());
        assertEquals("7", check.getRequestUrl().queryParameter("fav_id"));
        assertEquals("1", check.getRequestUrl().queryParameter("type"));
        assertTokenOfUser42(check.getRequestUrl().queryParameter("access_token"));
        await(checked);
        // is_fav true in the reply body reaches the listener as result.is_fav().
        assertTrue(checked.data.getResult().is_fav());
    }

    @Test
    public void withoutLoginNothingIsSentAndLoginIsAsked() throws Exception {
        // Cleared explicitly so a user left by another test cannot cause a request to be sent.
        SharedPreference.setUserInfo(null);
        CollectManager manager = new CollectManager(activity);
        Result<BaseResponseBean> added = new Result<>();
        manager.setAddListener(added);

        manager.addCollect(7, CollectManager.SCENIC);
        // One pass of the main looper lets any posted event or callback run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // No request at all reached the mock server.
        assertEquals(0, server.getRequestCount());
        assertNull(added.data);
        assertNotNull(openEvent);
        // The manager asks for the screen by the name LoginActivity.
        assertEquals("LoginActivity", openEvent.getActivity());
    }
}
