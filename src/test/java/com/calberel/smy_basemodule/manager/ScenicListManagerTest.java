/*
 * Points APIURL.host at a MockWebServer and queues one answer whose result is an empty object,
 * then calls ScenicListManager.getDestinationList. The test checks that a request reached the
 * server, that the latest dialog ends up dismissed, and that the listener received no list.
 */
package com.calberel.smy_basemodule.manager;

import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.ScenicCoordinateBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * ScenicListManager asks the backend for a destination's scenic map while a loading dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScenicListManagerTest {

    /**
     * A new server is created and started per test before its URL is read, and shut down in
     * tearDown.
     */
    private MockWebServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseComponetContext.setApplication(app);
        // Both application holders are set before the activity is built.
        BaseApplicationOld.app = app;   // as the app's start does
        server = new MockWebServer();
        server.start();
        // server.url("/") yields the server's base URL ending in a slash, so request paths are
        // resolved against it.
        APIURL.host = server.url("/").toString();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A destination whose answer holds no scenic map: the loading dialog closes and nothing is handed on. */
    @Test
    public void anAnswerWithoutAScenicMapClosesTheLoadingDialog() throws Exception {
        // The envelope carries a success code, but result has no scenic map field. Only this one
        // response is queued.
        server.enqueue(new MockResponse().setBody("{\"errorCode\":\"1\",\"errorMsg\":\"success\",\"result\":{}}"));
        ScenicListManager manager = new ScenicListManager(activity);
        List<List<ScenicCoordinateBean>> answers = new ArrayList<>();
        // answers::add records every list handed on, so the list stays empty if the listener is
        // never called.
        manager.setIDestinationList(answers::add);

        manager.getDestinationList("5", "1", null, null);

        // takeRequest returns null after 5 seconds without a request, so this proves the call went
        // out.
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        // Counts the dialog ShadowDialog saw last. The condition holds only once such a dialog
        // exists and is no longer showing.
        assertTrue("the loading dialog stayed", waitFor(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && !shown.isShowing();
        }, 10000));
        // Checked after the dialog has closed, so the answer has already been handled.
        assertTrue(answers.isEmpty());
    }
}
