/*
 * Opens MuseumDetailActivity for museum "103" and checks the exhibit list, the hall bar, the
 * error-report form, and the screen's reaction to a download event for another scenic. The backend
 * starts once for the whole class. The current controller is kept in a field so tearDown can
 * destroy it, and tearDown also clears the stored user so a login does not carry over. The class's
 * own waitFor alternates real sleeps with main-looper time for up to five seconds. rows binds
 * every adapter position into a fresh holder, so rows that are off screen are read too.
 */
package com.bratetra.narration.ui.activity;

import static com.calberel.project.TestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.narration.R;
import com.calberel.project.TestSupport;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A guest opens a museum (103, not bought, not downloaded): its exhibits are listed hall by hall
 * from the local backend (museum/museum_guide through the app's MuseumManager), the free one also
 * under the trial hall, and the paid ones are locked, their audio decrypted for the player. A
 * logged-in user reports an error in it.
 */
@RunWith(RobolectricTestRunner.class)
public class MuseumDetailActivityTest {

    /**
     * Each test sets this, and tearDown destroys it, so a test that fails midway still releases
     * its activity.
     */
    private ActivityController<MuseumDetailActivity> controller;

    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // Clears the login made by the error-report test, so the other tests open the museum as a
        // guest.
        SharedPreference.setUserInfo(null);
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void theExhibitsAreListedByHallAndThePaidOnesLocked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MuseumDetailActivity.class).putExtra("id", "103");
        controller = Robolectric.buildActivity(MuseumDetailActivity.class, intent).setup();
        MuseumDetailActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Seven rows: three hall headers and four exhibit rows, as the expected list below shows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);

        List<String> rows = new ArrayList<>();
        List<Boolean> locked = new ArrayList<>();
        // Rows with a hall-name view are headers, read as name plus count; the others are
        // exhibits, whose lock-icon visibility is collected in row order.
        for (View row : rows(list)) {
            TextView hall = row.findViewById(com.calberel.smy_basemodule.R.id.tv_hall_name);
            if (hall != null) {
                TextView count = row.findViewById(com.calberel.smy_basemodule.R.id.tv_spot_count);
                // The trial header's count is empty, which leaves the trailing space in "试听讲解点 ".
                rows.add(hall.getText() + " " + count.getText());
            } else {
                rows.add(((TextView) row.findViewById(com.calberel.smy_basemodule.R.id.tv_spot_name)).getText().toString());
                locked.add(row.findViewById(com.calberel.smy_basemodule.R.id.iv_lock).getVisibility() == View.VISIBLE);
            }
        }
        // the free exhibit, marked 试听 (trial), is also listed first under the trial hall
        assertEquals(Arrays.asList("试听讲解点 ", "试听Tea Plant Hall",
                "Ground floor (2个讲解点)", "试听Tea Plant Hall", "Ware Hall",
                "First floor (1个讲解点)", "Tasting Room"), rows);
        // Four exhibit flags in row order: the trial exhibit is unlocked in both places, while
        // Ware Hall and Tasting Room are locked.
        assertEquals(Arrays.asList(false, false, true, true), locked);

        // a paid exhibit's audio comes DES-encrypted; the manager hands the player its plain URL
        BroadCastPointBean ware = null;
        // Keeps the last spot named Ware Hall across all halls; a hall with a null spot list is
        // walked as an empty list.
        for (InsideScenicBean hall : activity.getMScenicDetailBean().getInside_scenics()) {
            for (BroadCastPointBean spot : hall.getBroadCastPointBeans_all() == null
                    ? new ArrayList<BroadCastPointBean>() : hall.getBroadCastPointBeans_all()) {
                ware = "Ware Hall".equals(spot.getName()) ? spot : ware;
            }
        }
        // Comparing against the plain URL shows that the bean holds the decrypted address.
        assertEquals(APIURL.host + "media/spot-1022.mp3", ware.getAudios().get(0).getAudio_url());
    }

    @Test
    public void anErrorReportIsSentAndTheFormCloses() throws Exception {
        // The report below is sent as this logged-in user.
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MuseumDetailActivity.class).putExtra("id", "103");
        controller = Robolectric.buildActivity(MuseumDetailActivity.class, intent).setup();
        MuseumDetailActivity museum = controller.get();
        waitFor(() -> museum.getMScenicDetailBean() != null);
        // The click only records the form's intent; the form is then built as its own activity
        // from that intent.
        museum.findViewById(R.id.iv_correct_error).performClick();

        ErrorCorrectionActivity report = Robolectric.buildActivity(ErrorCorrectionActivity.class, shadowOf(museum).getNextStartedActivity()).setup().get();
        report.findViewById(R.id.tv_error_content).performClick();
        ((TextView) report.findViewById(R.id.et_content)).setText("The Ware Hall audio stops halfway.");
        report.findViewById(R.id.tv_summit).performClick();
        // The form finishes once the report is accepted, and the toast confirms the submission.
        waitFor(report::isFinishing);
        assertEquals("提交成功，感谢反馈！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingIntoAHallUnderlinesItInTheHallBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MuseumDetailActivity.class).putExtra("id", "103");
        controller = Robolectric.buildActivity(MuseumDetailActivity.class, intent).setup();
        MuseumDetailActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
        // Lets the list lay out its rows, so getChildAt(1) below is attached.
        idle(500);

        // the user scrolls the exhibit list past the trial exhibit to the Ground floor's header
        list.smoothScrollBy(0, list.getChildAt(1).getBottom() + 1);
        // The scroll distance is the second child's bottom plus one pixel, which moves past that
        // row so the Ground floor header comes next; three seconds of looper time let the smooth
        // scroll end.
        idle(3000);

        List<String> underlined = new ArrayList<>();
        // The hall bar rows are rebuilt through the adapter, so their underline visibility
        // reflects the adapter's current selected hall.
        for (View row : rows(activity.findViewById(R.id.rv_hall))) {
            if (row.findViewById(R.id.view_underline).getVisibility() == View.VISIBLE) {
                underlined.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            }
        }
        // Exactly one hall is underlined: the one scrolled into.
        assertEquals(Arrays.asList("Ground floor"), underlined);
    }

    @Test
    public void anotherScenicsFinishedDownloadLeavesTheMuseumOpen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MuseumDetailActivity.class).putExtra("id", "103");
        controller = Robolectric.buildActivity(MuseumDetailActivity.class, intent).setup();
        MuseumDetailActivity museum = controller.get();
        waitFor(() -> museum.getMScenicDetailBean() != null);

        // the scenic 102's offline package finishes downloading while the museum is open
        DownloadEvent done = new DownloadEvent();
        // Id 102 is not the open museum's 103, so this finished download belongs to another
        // scenic.
        done.setId(102);
        done.setFileType("zip");
        done.setProgress(100);
        done.setStatus(5);
        EventBus.getDefault().post(done);
        // Lets the main looper deliver the event and run whatever the screen does with it.
        idle(100);

        assertFalse(museum.isFinishing());
        // No screen was started in response to the event.
        assertNull(shadowOf(museum).getNextStartedActivity());
    }

    /** The rows of the list as its adapter makes them. */
    @SuppressWarnings("unchecked")
    private static List<View> rows(RecyclerView list) {
        // Assumes an adapter is set, since getItemCount is called on it; callers wait for one
        // first.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the backend answer, the manager's task end and the main looper run, for a few seconds at most. */
    private static void waitFor(BooleanSupplier done) {
        // Five seconds at most; each pass sleeps 50 ms of real time for other threads, then runs
        // 20 ms of main-looper time.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(20);
        }
        // Checks once more after the loop, so a condition met on the last pass still succeeds, and
        // one never met fails with "no answer in time".
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
