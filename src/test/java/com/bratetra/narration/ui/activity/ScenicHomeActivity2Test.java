package com.bratetra.narration.ui.activity;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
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
import com.bratetra.basecomponet.common.bean.ScenicMyDataBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.project.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

/**
 * The scenic home's intro plays; the centre play button then opens that scenic's spots. A locked
 * spot offers the guide for sale; once the guide is bought, no spot shows a lock.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenicHomeActivity2Test {

    @Before
    public void setUp() {
        startBackend();
    }

    @After
    public void tearDown() throws InterruptedException {
        waitFor(() -> false, 1000);   // the screen's late answers land while its app still runs, not in the next test's start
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
        RecyclerView official = header.findViewById(R.id.rv_official_narrations);
        assertTrue(waitFor(() -> official.getChildCount() == 1));
        assertEquals(View.GONE, official.getChildAt(0).findViewById(R.id.tv_tag_listening).getVisibility());   // nothing plays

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
        login("13800000001");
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

    @Test
    public void aBoughtMuseumShowsNoLockOnItsMustListenSpots() throws Exception {
        // a user who bought the Provincial History Museum's guide opens its home: no must-listen spot is locked
        ScenicMyDataBean order = new ScenicMyDataBean();
        order.setScenic_id("104");
        ArrayList<ScenicMyDataBean> orders = new ArrayList<>();
        orders.add(order);
        MyDataMMKV.get().saveObject(MyDataMMKV.scenic_order, orders);   // the bought guide, as my_data stores it; logged out, the screen asks the server for no other
        Activity home = Robolectric.buildActivity(ScenicHomeActivity2.class, new Intent().putExtra("id", "104")).setup().get();
        RecyclerView mustListen = home.findViewById(R.id.rv_bao);
        assertTrue(waitFor(() -> mustListen.getChildCount() == 2));
        assertEquals(View.GONE, mustListen.getChildAt(1).findViewById(com.calberel.smy_basemodule.R.id.iv_lock).getVisibility());   // Palace Mural, not free
        MyDataMMKV.get().clearAll();
    }
}
