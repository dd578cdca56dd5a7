package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.narration.R;
import com.calberel.project.ui.activity.MainActivity;
import com.google.gson.Gson;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.BackendServer;

/**
 * The scenic home's intro plays; the centre play button then opens that scenic's spots. A locked
 * spot offers the guide for sale.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenicHomeActivity2Test {

    @Before
    public void setUp() {
        String host = BackendServer.start();
        APIURL.host = host;
        APIURL.API_IMAGE_HOST = host.substring(0, host.length() - 1);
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
    public void afterTheIntroTheCentreButtonOpensThisScenicsSpots() throws Exception {
        Activity home = Robolectric.buildActivity(ScenicHomeActivity2.class, new Intent().putExtra("id", "102")).setup().get();
        View intro = home.findViewById(R.id.layoutIntro);
        View header = intro;
        while (!(header.getParent() instanceof RecyclerView)) {
            header = (View) header.getParent();
        }
        TextView name = header.findViewById(R.id.tv_name);
        assertTrue(waitFor(() -> "Ancient City Wall".equals(name.getText().toString())));

        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedService() != null) {
            // services started before
        }
        intro.performClick();
        // the system's part: AudioService gets the commands sent to it (Robolectric's player is told the audio's length)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(APIURL.host + "media/scenic-102.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 50));
        for (Intent command; (command = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(AudioService.class, command).create().startCommand(0, 1);
        }

        // what the main screen's centre button does
        MainActivity.onMiddleButtonClick(home);
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SpotPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("102", started.getStringExtra("id"));
    }

    @Test
    public void aLockedSpotOffersTheGuideAtItsPrice() throws Exception {
        String body = "{\"params\":{\"account\":\"13800000001\",\"password\":\"walk2024\"}}";
        Request login = new Request.Builder().url(APIURL.URL_LOGIN() + "1")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        SharedPreference.setUserInfo(new Gson().fromJson(new OkHttpClient().newCall(login).execute().body().string(), LoginResponseBean.class).result);
        Activity home = Robolectric.buildActivity(ScenicHomeActivity2.class, new Intent().putExtra("id", "103")).setup().get();
        RecyclerView mustListen = home.findViewById(R.id.rv_bao);
        assertTrue(waitFor(() -> mustListen.getChildCount() == 2));
        mustListen.getChildAt(1).performClick();   // Ware Hall, not free
        shadowOf(Looper.getMainLooper()).idle();

        Dialog pay = ShadowDialog.getLatestDialog();
        RecyclerView packages = pay.findViewById(com.calberel.smy_basemodule.R.id.recyclerview);
        assertEquals(1, packages.getAdapter().getItemCount());
        assertEquals("Tea Culture Museum", ((TextView) packages.getChildAt(0).findViewById(com.calberel.smy_basemodule.R.id.name)).getText().toString());
        assertEquals("立即支付：19.00元", ((TextView) pay.findViewById(com.calberel.smy_basemodule.R.id.tv_pay)).getText().toString());
        SharedPreference.setUserInfo(null);
    }
}
