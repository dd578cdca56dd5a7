/*
 * Hands the receiver a notification-opened broadcast whose JSON extra carries a route link, then
 * polls the main looper until the application records a started activity. One link checks that a
 * string id passes through, and the other checks that numeric query values arrive as int extras.
 */
package com.calberel.project.component.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bratetra.fmmodule.ui.activity.ProgramDetailsActivity;
import com.bratetra.narration.ui.activity.ScenicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opening a push notification whose link is a route opens that screen with the link's parameters,
 * in the types the screen reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private static Intent open(String url) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The extra is JSON text in which only url changes between calls; title and badge_loc stay
        // fixed.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"title\":\"News\",\"url\":\"" + url + "\",\"badge_loc\":1}");
        // onReceive is called directly with the application as context, so the started intent is
        // recorded on the application's shadow.
        new MyReceiver().onReceive(app, opened);
        long end = System.currentTimeMillis() + 5000;
        // the route passes ARouter's interceptors on its own thread first
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // get removes the intent, so the second call in the test sees only the activity its own
        // link started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aRouteLinkOpensItsScreenWithItsParameters() throws Exception {
        Intent scenic = open("/narration/path/ScenicDetailActivity?id=101");
        assertEquals(ScenicDetailActivity.class.getName(), scenic.getComponent().getClassName());
        assertEquals("101", scenic.getStringExtra("id"));

        Intent programme = open("/fm/path/ProgramDetailsActivity?album_id=502&audio_id=5022");
        assertEquals(ProgramDetailsActivity.class.getName(), programme.getComponent().getClassName());
        // Read with getIntExtra and a default of 0, so a value delivered in another type reads as
        // 0 and fails.
        assertEquals(502, programme.getIntExtra("album_id", 0));
        assertEquals(5022, programme.getIntExtra("audio_id", 0));
    }
}
