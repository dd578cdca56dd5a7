/*
 * Checks WebActivity.open from both kinds of starting context under Robolectric. The intent it
 * fires is caught from the application's shadow. In the first test it is then replayed into a real
 * WebActivity, whose view tree is searched for the WebView and the title. The first test also
 * follows the static isActivity flag from setup to destroy, while the second reads only the URL
 * extra and the task flag.
 */
package com.calberel.smy_basemodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * WebActivity.open starts the web screen, which loads the URL it was given and shows the title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebActivityTest {

    private static final String URL = "http://127.0.0.1/Public/Mobile/help.html";

    private Application app;

    @Before
    public void setUp() {
        // Runs before each test, so MMKV is initialized before any activity is built; MMKV needs
        // initialize before its first use.
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
    }

    /**
     * Depth-first, pre-order search that returns the first view of the given type, the root
     * included, or null when none matches. The title check depends on the title being the first
     * TextView met in this order.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void openStartsTheScreenThatLoadsTheUrlUnderItsTitle() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.open(from, "Help", URL, WebActivity.OPENTYPE_NORMAL);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // Started from an Activity, the intent needs no new-task flag, so this bit must be clear.
        assertEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        View content = controller.get().findViewById(android.R.id.content);
        assertEquals(URL, shadowOf(find(content, WebView.class)).getLastLoadedUrl());
        assertEquals("Help", find(content, TextView.class).getText().toString());
        assertTrue(WebActivity.isActivity);

        controller.destroy();
        assertFalse(WebActivity.isActivity);
    }

    @Test
    public void openFromTheApplicationStartsANewTask() {
        WebActivity.open(app, "Help", URL, WebActivity.OPENTYPE_NORMAL);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(URL, intent.getStringExtra(WebActivity.EXTRA_URL));
        // An Application context is not an activity, and Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from one, so open must set it here.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
