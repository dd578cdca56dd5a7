package com.calberel.smy_user.ui.activity.my_service;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.fmmodule.ui.activity.ProgramDetailsActivity;
import com.calberel.smy_user.R;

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

    @Test
    public void aPraisedProgrammeIsCountedOnTheFmChip() throws Exception {
        String host = startBackend();
        login("13800000001");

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
        waitFor(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.tv_address) != null);   // its row, not a footer alone
        assertEquals("China·Zhejiang", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());
    }
}
