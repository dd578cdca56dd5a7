package com.calberel.smy_destination.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_basemodule.entity.CommentBean;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_destination.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** A comment's details (alone in its JVM: the app's Retrofit client keeps the token of the first login). */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailsActivityTest {

    @Before
    public void setUp() {
        String host = BackendServer.start();
        APIURL.host = host;
        APIURL.API_IMAGE_HOST = host.substring(0, host.length() - 1);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A logged-in user likes a comment on its details page; opened again, the details keep the like. */
    @Test
    public void aCommentsLikeIsKeptWhenItsDetailsOpenAgain() throws Exception {
        String body = "{\"params\":{\"account\":\"13800000001\",\"password\":\"walk2024\"}}";
        Request login = new Request.Builder().url(APIURL.URL_LOGIN() + "1")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        SharedPreference.setUserInfo(new Gson().fromJson(new OkHttpClient().newCall(login).execute().body().string(), LoginResponseBean.class).result);
        CommentDetailsActivity details = Robolectric.buildActivity(CommentDetailsActivity.class, commentDetails()).setup().get();
        waitFor(() -> ((TextView) details.findViewById(R.id.tvTime)).length() > 0);
        details.findViewById(R.id.lltDz).performClick();
        waitFor(() -> details.getViewModel().setCommentLike.getValue() != null
                && details.getViewModel().setCommentLike.getValue().status == Resource.Status.SUCCESS);
        assertEquals("4", ((TextView) details.findViewById(R.id.tvDzcount)).getText().toString());

        // opened again, the count comes from the server: the like is kept
        CommentDetailsActivity again = Robolectric.buildActivity(CommentDetailsActivity.class, commentDetails()).setup().get();
        TextView likes = again.findViewById(R.id.tvDzcount);
        waitFor(() -> ((TextView) again.findViewById(R.id.tvTime)).length() > 0);
        assertEquals("4", likes.getText().toString());
    }

    /** The details of the comment row that the user taps on Hangzhou's page (liked 3 times, not by this user). */
    private static Intent commentDetails() {
        CommentBean row = new CommentBean();
        row.setId("981");
        row.setLike_count(3);
        row.setFile_list(new ArrayList<>());
        return new Intent(RuntimeEnvironment.getApplication(), CommentDetailsActivity.class).putExtra("item", row).putExtra("cityid", "11");
    }
}
