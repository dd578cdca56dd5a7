package com.bratetra.course.ui.activity;

import static com.calberel.project.TestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.course.R;
import com.calberel.project.TestSupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * A guest opens a paid course (401, not bought): the chapter list shows every chapter, only the
 * trial one can be played, the others are locked and the course is offered for sale. A logged-in
 * user writes a comment and is shown the server's answer, then the comment with its date. On WiFi a
 * chapter that plays to its end is followed by the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayActivityTest {

    private ActivityController<CoursePlayActivity> controller;
    private final Queue<Runnable> answers = new ConcurrentLinkedQueue<>();

    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    /**
     * The backend's answers reach the screen only when the test lets them (waitFor): on a phone
     * the first layout pass, which makes the tab pages, always comes before the answer, and the
     * screen counts on that.
     */
    @Before
    public void holdAnswers() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                answers.add(runnable);
            }

            @Override
            public boolean isMainThread() {
                return Looper.getMainLooper().isCurrentThread();
            }
        });
    }

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
        ArchTaskExecutor.getInstance().setDelegate(null);
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void theChaptersOfAnUnpaidCourseAreLockedButTheTrial() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayActivity.class).putExtra("id", "401");
        controller = Robolectric.buildActivity(CoursePlayActivity.class, intent).setup();
        CoursePlayActivity activity = controller.get();
        waitFor(() -> sections(activity) != null && sections(activity).getAdapter().getItemCount() == 1);

        assertEquals("Reading a Museum in Five Lessons", text(activity.findViewById(R.id.tv_name)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_single_pay).getVisibility());
        assertEquals("￥49.00", text(activity.findViewById(R.id.tv_single_pay)));

        ViewGroup section = section(activity);
        for (int i = 0; i < section.getChildCount(); i++) {
            if (section.getChildAt(i).getId() == R.id.tv_title) {
                assertEquals("Reading a Museum in Five Lessons", text(section.getChildAt(i)));
            }
        }
        RecyclerView chapters = section.findViewById(R.id.recyclerview);
        assertEquals(3, chapters.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = chapters.getChildAt(i);
            assertEquals("Lesson " + (i + 1), text(row.findViewById(R.id.tv_title)));
            boolean trial = i == 0;
            assertEquals(trial, row.findViewById(R.id.tv_trial_tag).getVisibility() == View.VISIBLE);
            ImageView lock = row.findViewById(R.id.iconLock);
            assertEquals(!trial, lock.getVisibility() == View.VISIBLE);
            if (!trial) {
                assertEquals(R.mipmap.icon_lock_course, shadowOf(lock.getDrawable()).getCreatedFromResId());
            }
        }
        // the trial chapter is the one put on the player, with its cover and its size
        assertEquals("4011", activity.getCur_play_id());
        assertEquals(APIURL.host + "img/chapter-4011.jpg", Constants.coverImg);
        assertEquals("继续播放 (9M)", text(activity.findViewById(R.id.tv_continue)));

        // a locked chapter does not play: the guest is told it is no trial
        chapters.getChildAt(2).performClick();
        idle(100);
        assertEquals("非试听节目", ShadowToast.getTextOfLatestToast());
        assertEquals("4011", activity.getCur_play_id());

        // the trial chapter plays and is marked in the list
        chapters.getChildAt(0).performClick();
        idle(100);
        assertEquals("4011", activity.getCur_play_id());
        chapters = section(activity).findViewById(R.id.recyclerview);
        assertEquals(Color.parseColor("#40C17F"), ((TextView) chapters.getChildAt(0).findViewById(R.id.tv_title)).getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), ((TextView) chapters.getChildAt(2).findViewById(R.id.tv_title)).getCurrentTextColor());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCommentIsSentAndTheAnswerShown() throws Exception {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayActivity.class).putExtra("id", "401");
        controller = Robolectric.buildActivity(CoursePlayActivity.class, intent).setup();
        CoursePlayActivity activity = controller.get();
        waitFor(() -> sections(activity) != null);

        activity.findViewById(R.id.tv_comment).performClick();
        View popup = activity.getEditTextPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_comment)).setText("Clear, short lessons.");
        popup.findViewById(R.id.tv_send_new).performClick();
        waitFor(() -> "Comment posted".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // a pull on the comments tab lists it with its date
        View comments = activity.getCommentFragment().requireView();
        ((SmartRefreshLayout) comments.findViewById(R.id.refreshLayout)).autoRefresh();
        RecyclerView rows = comments.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(rows, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("Clear, short lessons.", text(row.itemView.findViewById(R.id.tv_comment)));
        assertTrue(text(row.itemView.findViewById(R.id.tv_time)).matches("\\d{4}-\\d{2}-\\d{2}.*"));
    }

    @Test
    public void onWifiTheChapterAfterAClickedLaterOneFollowsIt() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayActivity.class).putExtra("id", "403");
        controller = Robolectric.buildActivity(CoursePlayActivity.class, intent).setup();
        CoursePlayActivity activity = controller.get();
        waitFor(() -> sections(activity) != null && sections(activity).getAdapter().getItemCount() == 1);

        // on WiFi the user plays Lesson 2 of a free course, it plays to its end, and Lesson 3 follows
        ((RecyclerView) section(activity).findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        idle(100);
        assertEquals("4032", activity.getCur_play_id());
        activity.jzvdStd.onAutoCompletion();
        idle(100);
        assertEquals("4033", activity.getCur_play_id());
        assertEquals(APIURL.host + "img/chapter-4033.jpg", Constants.coverImg);
    }

    /** The list tab's list of course sections, or null before the tab is there. */
    private static RecyclerView sections(CoursePlayActivity activity) {
        View view = activity.getListFragment().getView();
        RecyclerView sections = view == null ? null : view.findViewById(R.id.rec);
        return sections == null || sections.getAdapter() == null ? null : sections;
    }

    /** The first section row as the list makes it, laid out at a phone's width with its chapter rows. */
    @SuppressWarnings("unchecked")
    private static ViewGroup section(CoursePlayActivity activity) {
        RecyclerView sections = sections(activity);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = sections.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(sections, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        View row = holder.itemView;
        row.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 720, row.getMeasuredHeight());
        return (ViewGroup) row;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        for (Runnable answer; (answer = answers.poll()) != null; ) {
            answer.run();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the backend answer and the main looper run, for at most a few seconds. */
    private void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(20);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
