package com.calberel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bratetra.aimodule.TakePhotoActivity;
import com.bratetra.basecomponet.collect.CollectManager;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.narration.ui.activity.RecognizeActivity3;
import com.calberel.smy_user.ui.activity.login.LoginNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The screen events (ActivityEvent "open") that parts of the app post: the app opens the screen
 * each names, from the screen on top, with the params its poster set.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void confirmingAPhotoOpensRecognitionAndALockedItemOpensLogin() throws Exception {
        Intent take = new Intent(RuntimeEnvironment.getApplication(), TakePhotoActivity.class)
                .putExtra("scenic_id", "103").putExtra("scenic_name", "Tea Culture Museum")
                .putExtra("picture", "photo.jpg").putExtra("from", 2).putExtra("is_museum_online", "1");
        // not laid out: the crop view's params are set for another parent than its layout's
        TakePhotoActivity photo = Robolectric.buildActivity(TakePhotoActivity.class, take).create().start().resume().get();
        photo.findViewById(com.bratetra.aimodule.R.id.tv_recognize).performClick();
        Intent next = shadowOf(photo).getNextStartedActivity();
        assertEquals(RecognizeActivity3.class.getName(), next.getComponent().getClassName());
        assertEquals("103", next.getStringExtra("scenic_id"));
        assertEquals("Tea Culture Museum", next.getStringExtra("scenic_name"));
        assertTrue(next.getStringExtra("picture").endsWith("crop.png"));
        assertEquals("photo.jpg", next.getStringExtra("picture_ori"));
        assertEquals(2, next.getIntExtra("from", 0));
        assertEquals("1", next.getStringExtra("is_museum_online"));

        // a logged-out user collects: the login screen the app uses opens
        SharedPreference.setUserInfo(null);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new CollectManager(screen).addCollect(101, 1);
        Intent[] started = new Intent[1];
        long end = System.currentTimeMillis() + 3000;
        while ((started[0] = shadowOf(screen).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            // the route passes ARouter's interceptors on its own thread first
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(LoginNewActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
