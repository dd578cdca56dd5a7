/*
 * Checks that CourseManager, when the server answers a course page with 500, clears its loading
 * flag and hands its listener a null response. setUp registers the Robolectric application and
 * points APIURL.host at a fresh MockWebServer; tearDown shuts that server down. The test sets
 * loading itself before asking for the page, then polls with TestSupport.waitFor until the
 * listener has been called.
 */
package com.calberel.smy_user.presenter.manager;

import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.CourseListResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.util.ArrayList;
import java.util.List;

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

/**
 * CourseManager pages the course list; the caller marks a page as loading and waits for the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseManagerTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The application is registered in both places before any request is made.
        BaseComponetContext.setApplication(app);
        BaseApplicationOld.app = app;   // as the app's start does
        server = new MockWebServer();
        server.start();
        // server.url("/") ends with a slash, so the request paths are appended after the host.
        APIURL.host = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A course list page the server fails to give: loading ends and the listener hears of it, so paging goes on. */
    @Test
    public void aFailedCourseListPageEndsLoadingAndTellsTheListener() throws Exception {
        // One queued 500 answers the single request the test makes.
        server.enqueue(new MockResponse().setResponseCode(500));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CourseManager manager = new CourseManager(activity);
        List<CourseListResponse> answers = new ArrayList<>();
        // The listener only records what it receives, so a failed page shows up as a null entry.
        manager.setiCourseList(answers::add);

        // As the caller does, loading is set before asking for the page; the failure path must
        // clear it, or paging would stay blocked.
        manager.setLoading(true);
        manager.getCourseList("3");

        assertTrue("no answer reached the listener", waitFor(() -> !answers.isEmpty()));
        assertNull(answers.get(0));
        assertFalse(manager.isLoading());
    }
}
