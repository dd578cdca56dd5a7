package com.calberel.smy_user.ui.activity.my_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.collect.CollectManager;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_basemodule.manager.BaseListener;
import com.calberel.smy_user.R;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The collection screen opens on its first chip (scenic spots) and lists only the spots collected.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
    }

    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    @Test
    public void theFirstChipListsTheCollectedSpots() throws Exception {
        String host = BackendServer.start();
        APIURL.host = host;
        String body = "{\"params\":{\"account\":\"13800000001\",\"password\":\"walk2024\"}}";
        Request login = new Request.Builder().url(APIURL.URL_LOGIN() + "1")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        SharedPreference.setUserInfo(new Gson().fromJson(new OkHttpClient().newCall(login).execute().body().string(), LoginResponseBean.class).result);
        Activity scenic = Robolectric.buildActivity(Activity.class).setup().get();
        CollectManager collect = new CollectManager(scenic);
        boolean[] added = new boolean[1];
        collect.setAddListener(new BaseListener<Object, String>() {
            public void onStart() {}
            public void onSuccess(Object data) { added[0] = true; }
            public void onError(String err) {}
            public void onCancel(String err) {}
        });
        collect.addCollect(101, 1);   // the user collects West Lake
        assertTrue(waitFor(() -> added[0]));

        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = collection.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.findViewById(R.id.tvTitle) != null));

        assertEquals(1, collection.getMFabulousAdapter().getData().size());
        assertEquals("West Lake Scenic Area", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView chips = collection.findViewById(R.id.rclType);
        assertTrue(((TextView) chips.getChildAt(0).findViewById(R.id.tv_type)).getText().toString().startsWith("景区"));   // the checked chip
    }
}
