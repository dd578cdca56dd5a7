/*
 * Drives the launcher activity on a first run under Robolectric's paused main looper, moving
 * virtual time past its delay. It then waits for the started activity, expects the guide screen,
 * and checks the first-run flag is cleared.
 */
package com.calberel.project.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calberel.smy_basemodule.mmkv.LanguageMMKV;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: after its 1.5 s the launcher opens the guide on the first run, and clears the flag.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityKotlinTest {

    @Test
    public void firstRunOpensTheGuideOnce() throws InterruptedException {
        // setup() runs create, start and resume, but the paused looper holds the delayed route
        // until virtual time is advanced.
        Robolectric.buildActivity(LauncherActivityKotlin.class).setup();
        // At 1000 ms nothing has started yet, so the route does not fire before one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Another 600 ms brings virtual time to 1600 ms, past the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // the route passes ARouter's interceptors on its own thread first
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(GuideActivityKotlin.class.getName(), next.getComponent().getClassName());
        // The flag is read after the route, so clearing it belongs to the same start.
        assertFalse(LanguageMMKV.get().getIsFirst());
    }
}
