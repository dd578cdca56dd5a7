/*
 * Checks following guides. post sends raw JSON straight to the backend, and follow opens
 * TeacherHomePageActivity for a guide id and returns its follow label once the name has loaded.
 * The first test cancels the follow of guide 302 and checks both guides' labels. It then follows
 * 302 by tapping the label's parent and checks the list on FollowGuideActivity. The second test
 * opens guide 301 while logged out, then logs in and asks the page's view model for the follow
 * list, so the list answers after the details. tearDown clears the stored user.
 */
package com.calberel.smy_user.ui.activity.my_service;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.course.ui.activity.TeacherHomePageActivity;
import com.bratetra.course.viewmodel.CourseVIewModel;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mydata.MyDataType;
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
 * A logged-in user who follows Teacher Zhou and no longer Ms Aoki: Teacher Zhou's page says 已关注,
 * Ms Aoki's says 关注 until followed there, and My › 关注 then lists both guides. Teacher Zhou's
 * page turns to 已关注 when the follow list answers after his details.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowGuideActivityTest {

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
    }

    /**
     * Blocks on the call and returns the response body; the caller's JSON must carry the access
     * token itself.
     */
    private static String post(String url, String json) throws Exception {
        Request request = new Request.Builder().url(url).post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    private static TextView follow(String uid) throws InterruptedException {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), TeacherHomePageActivity.class).putExtra("id", uid);
        TeacherHomePageActivity teacher = Robolectric.buildActivity(TeacherHomePageActivity.class, page).setup().get();
        TextView name = teacher.findViewById(com.bratetra.course.R.id.tv_name);
        // Waiting for the name means the details have answered; the follow label may still change
        // afterwards, which the first test allows for.
        waitFor(() -> name.length() > 0);
        return teacher.findViewById(com.bratetra.course.R.id.tv_follow);
    }

    @Test
    public void aFollowedGuideIsListedWithTheSeededOne() throws Exception {
        String host = startBackend();
        login("13800000001");
        // Cancels the follow of guide 302 (type 16) before any page opens, so that page's label
        // starts as 关注.
        post(host + "api/favorite/cancel", "{\"access_token\":\"" + EncryptionManager.getAccessToken() + "\",\"fav_id\":\"302\",\"type\":\"16\"}");

        TextView zhou = follow("301");
        waitFor(() -> "已关注".contentEquals(zhou.getText()));   // the follow list may answer after the details
        assertEquals("已关注", zhou.getText().toString());
        TextView aoki = follow("302");
        assertEquals("关注", aoki.getText().toString());
        ((android.view.View) aoki.getParent()).performClick();
        assertEquals("已关注", aoki.getText().toString());

        FollowGuideActivity follows = Robolectric.buildActivity(FollowGuideActivity.class).setup().get();
        RecyclerView list = follows.findViewById(R.id.recyclerView);
        // At least two rows: 301, which stays followed, and 302, followed just now. The order of
        // the rows and the second row's tag are checked below.
        waitFor(() -> list.getChildCount() >= 2);
        assertEquals("Teacher Zhou", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Ms Aoki", ((TextView) list.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Silver", ((TextView) list.getChildAt(1).findViewById(R.id.tvTag1)).getText().toString());
    }

    @Test
    public void theLabelFollowsAFollowListThatAnswersAfterTheDetails() throws Exception {
        startBackend();
        // Clears the stored my-data values so the page cannot start from data left by an earlier
        // login.
        MyDataMMKV.get().clearAll();
        TextView label = follow("301");   // logged out: the details answer, no follow list is asked for
        assertEquals("关注", label.getText().toString());

        login("13800000001");
        // The same ViewModelProvider owner returns the activity's existing CourseVIewModel, so
        // this request updates the page already on screen, after its details have answered.
        new ViewModelProvider((TeacherHomePageActivity) label.getContext()).get(CourseVIewModel.class).getMyData(MyDataType.guider_follow);
        waitFor(() -> "已关注".contentEquals(label.getText()));
        assertEquals("已关注", label.getText().toString());
    }
}
