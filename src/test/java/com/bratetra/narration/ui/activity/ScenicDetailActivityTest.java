/*
 * Opens the detail screen for scenic 102 against the local backend and checks three behaviours.
 * The first is the 切换讲解 popup and its recruitment link. The second is that the screen ignores a
 * finished download of another scenic. The third is that destroying the screen releases the
 * service connections it made. Each test first binds the app's services, because the screen binds
 * the audio service. Each then waits for the loaded title before acting, since the later steps
 * rely on the detail data.
 */
package com.bratetra.narration.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.narration.R;
import com.calberel.project.AppStart;
import com.calberel.smy_basemodule.ui.activity.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The scenic detail's 切换讲解 lists the guides of the scenic's city, with a row that opens the narrator recruitment page. */
@RunWith(RobolectricTestRunner.class)
public class ScenicDetailActivityTest {

    @Test
    public void theSwitcherListsTheCitysGuidesAndTheRecruitPage() throws Exception {
        // The host returned here is used below to build the expected recruitment URL.
        String host = startBackend();
        AppStart.bindServices(RuntimeEnvironment.getApplication());   // the page binds the audio service
        ScenicDetailActivity scenic = Robolectric.buildActivity(ScenicDetailActivity.class, new Intent().putExtra("id", "102")).setup().get();
        TextView title = scenic.findViewById(R.id.tv_title);
        // A title from the backend is the sign that the detail has loaded.
        assertTrue(waitFor(() -> "Ancient City Wall".equals(title.getText().toString())));

        scenic.findViewById(R.id.toolBar).performClick();   // 切换讲解
        // The popup is reached through the screen's accessor, and its rows are searched in its own
        // content view.
        View popup = scenic.getMNarrationListPopupWindow().getContentView();
        RecyclerView rows = popup.findViewById(R.id.rv_narrations);
        // The test waits for laid-out rows, but counts through the adapter, which includes rows
        // that are not laid out.
        assertTrue(waitFor(() -> rows.getChildCount() > 0));
        assertEquals(2, rows.getAdapter().getItemCount());   // the wall and the history museum, both in Xi'an
        assertEquals("Ancient City Wall", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The first row is this scenic, and it carries the tag that marks it as the one being
        // listened to.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_tag_listening).getVisibility());

        popup.findViewById(R.id.layout_guider_recruit).performClick();   // 讲解员招募
        // getNextStartedActivity removes the intent it returns, so each started activity is read
        // only once.
        Intent page = shadowOf(scenic).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(host + "page/pages/recruit_actor", page.getStringExtra(WebActivity.EXTRA_URL));
    }

    @Test
    public void anotherScenicsFinishedDownloadLeavesThePageOpen() throws Exception {
        startBackend();
        AppStart.bindServices(RuntimeEnvironment.getApplication());
        ScenicDetailActivity scenic = Robolectric.buildActivity(ScenicDetailActivity.class, new Intent().putExtra("id", "102")).setup().get();
        TextView title = scenic.findViewById(R.id.tv_title);
        assertTrue(waitFor(() -> "Ancient City Wall".equals(title.getText().toString())));

        // the museum 103's offline package finishes downloading while the wall's page is open
        DownloadEvent done = new DownloadEvent();
        // The event is for scenic 103, not the open page's 102. This mismatch is the case under
        // test.
        done.setId(103);
        done.setFileType("zip");
        done.setProgress(100);
        done.setStatus(5);
        EventBus.getDefault().post(done);
        // Idling runs whatever the post queued on the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(scenic.isFinishing());
    }

    @Test
    public void closingThePageLetsGoOfTheLocationService() throws Exception {
        startBackend();
        Application app = RuntimeEnvironment.getApplication();
        AppStart.bindServices(app);
        // The connections made before the page opens are copied, so that only the page's own
        // bindings remain after the removeAll below.
        List<ServiceConnection> before = new ArrayList<>(shadowOf(app).getBoundServiceConnections());
        ActivityController<ScenicDetailActivity> controller = Robolectric.buildActivity(ScenicDetailActivity.class, new Intent().putExtra("id", "102")).setup();
        TextView title = controller.get().findViewById(R.id.tv_title);
        assertTrue(waitFor(() -> "Ancient City Wall".equals(title.getText().toString())));
        List<ServiceConnection> page = new ArrayList<>(shadowOf(app).getBoundServiceConnections());
        page.removeAll(before);
        assertFalse(page.isEmpty());   // the page follows the user's location through the location service

        // The full pause, stop and destroy sequence is run. After it, no connection the page made
        // may still be bound.
        controller.pause().stop().destroy();
        for (ServiceConnection connection : page) {
            assertFalse(shadowOf(app).getBoundServiceConnections().contains(connection));
        }
    }
}
