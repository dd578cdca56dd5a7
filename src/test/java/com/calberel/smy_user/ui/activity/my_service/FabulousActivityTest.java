package com.calberel.smy_user.ui.activity.my_service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.fmmodule.ui.activity.ProgramDetailsActivity;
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
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * A logged-in user praises an FM programme on its page and a video; My › 点赞 then counts one
 * praise on each chip and lists the video with its place.
 */
@RunWith(RobolectricTestRunner.class)
public class FabulousActivityTest {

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
    public void aPraisedProgrammeIsCountedOnTheFmChip() throws Exception {
        String host = BackendServer.start();
        APIURL.host = host;
        APIURL.API_IMAGE_HOST = host.substring(0, host.length() - 1);
        APIURL.exchange_host = host;
        String body = "{\"params\":{\"account\":\"13800000001\",\"password\":\"walk2024\"}}";
        Request login = new Request.Builder().url(APIURL.URL_LOGIN() + "1").post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        SharedPreference.setUserInfo(new Gson().fromJson(new OkHttpClient().newCall(login).execute().body().string(), LoginResponseBean.class).result);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProgramDetailsActivity.class).putExtra("audio_id", 5011).putExtra("album_id", 501);
        ProgramDetailsActivity programme = Robolectric.buildActivity(ProgramDetailsActivity.class, open).setup().get();
        TextView title = programme.findViewById(com.bratetra.fmmodule.R.id.tvTitle);
        waitFor(() -> title.length() > 0);
        programme.findViewById(com.bratetra.fmmodule.R.id.imgDz).performClick();   // 点赞
        waitFor(() -> false);   // the praise is sent on another thread
        String like = "{\"access_token\":\"" + SharedPreference.getUserInfo().login_token + "\",\"id\":\"601\"}";   // and a video, Dawn over West Lake
        new OkHttpClient().newCall(new Request.Builder().url(host + "api/video/like").post(RequestBody.create(MediaType.parse("application/json"), like)).build()).execute().close();

        FabulousActivity likes = Robolectric.buildActivity(FabulousActivity.class).setup().get();
        RecyclerView chips = likes.findViewById(R.id.rclType);
        waitFor(() -> chips.getChildCount() == 4);
        assertEquals("视频 1", ((TextView) chips.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("FM 1", ((TextView) chips.getChildAt(1).findViewById(R.id.tv_type)).getText().toString());

        // the video chip is shown first: the liked video with its country and province
        RecyclerView rows = likes.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("China·Zhejiang", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());
    }
}
