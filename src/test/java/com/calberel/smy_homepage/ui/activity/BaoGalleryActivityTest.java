package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_homepage.R;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * The daily treasure of a logged-in user: one tap on the star collects it (the click guard lets a
 * first tap through); of a tap and its repeat within 500 ms only the first is sent. A painting's
 * 简介 opens.
 */
@RunWith(RobolectricTestRunner.class)
public class BaoGalleryActivityTest {

    @Before
    public void setUp() throws Exception {
        String host = BackendServer.start();
        APIURL.host = host;
        APIURL.API_IMAGE_HOST = host.substring(0, host.length() - 1);
        APIURL.exchange_host = host;
        String body = "{\"params\":{\"account\":\"13800000001\",\"password\":\"walk2024\"}}";
        Request login = new Request.Builder().url(APIURL.URL_LOGIN() + "1")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        String answer = new OkHttpClient().newCall(login).execute().body().string();
        SharedPreference.setUserInfo(new Gson().fromJson(answer, LoginResponseBean.class).result);
    }

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
    }

    private static boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    @Test
    public void aSingleTapCollectsAndARepeatTapIsIgnored() throws Exception {
        BaoGalleryActivity activity = Robolectric.buildActivity(BaoGalleryActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title_bao);
        assertTrue(waitFor(() -> title.getText().length() > 0, 5000));
        ImageView star = activity.findViewById(R.id.imgSc);

        star.performClick();
        assertTrue(waitFor(() -> "收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        assertEquals(R.mipmap.icon_collected_bao, shadowOf(star.getDrawable()).getCreatedFromResId());

        // a tap and its repeat within 500 ms: the tap cancels, the repeat is not sent
        Thread.sleep(600);
        ShadowToast.reset();
        star.performClick();
        star.performClick();
        assertTrue(waitFor(() -> ShadowToast.shownToastCount() > 0, 5000));
        waitFor(() -> false, 500);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_collect_bao, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPaintingsIntroOpens() throws Exception {
        PaintingGalleryActivity painting = Robolectric.buildActivity(PaintingGalleryActivity.class).setup().get();
        TextView title = painting.findViewById(R.id.tv_title_bao);
        assertTrue(waitFor(() -> title.getText().length() > 0, 5000));
        painting.findViewById(R.id.iv_intro_bao).performClick();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, painting.findViewById(R.id.ll_intro).getVisibility());
    }
}
