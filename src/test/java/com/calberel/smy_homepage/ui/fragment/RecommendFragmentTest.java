package com.calberel.smy_homepage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.config.APIURL;
import com.calberel.smy_basemodule.entity.CourseCateBean;
import com.calberel.smy_basemodule.entity.Promote_album_list;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.dto.BestCourseListDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * The home Recommend tab fills its headers (channels, courses) and its programme list from the
 * local backend (home/index, home/get_video).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class RecommendFragmentTest {

    private ActivityController<FragmentActivity> controller;

    @BeforeClass
    public static void startBackend() {
        APIURL.host = BackendServer.start();
        APIURL.API_IMAGE_HOST = APIURL.host.substring(0, APIURL.host.length() - 1);
        APIURL.exchange_host = APIURL.host;
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void theRecommendPageIsFilledFromTheBackend() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        RecommendFragment fragment = new RecommendFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View page = fragment.requireView();

        List<String> programmes = Arrays.asList("Stories of West Lake, part 1", "Stories of West Lake, part 2");
        waitFor(() -> texts(page, R.id.tv_title).containsAll(programmes)
                && data(page, R.id.rec_type, CourseCateBean.class) != null
                && data(page, R.id.rec_rank, BestCourseListDto.class) != null);

        // the programme rows under the headers
        assertTrue(texts(page, R.id.tv_title).toString(), texts(page, R.id.tv_title).containsAll(programmes));
        assertTrue(texts(page, R.id.tv_city).contains("Hangzhou"));
        // the channel header and the course header
        assertEquals(Arrays.asList("Scenic areas", "Museums", "Courses", "Radio"),
                titles(data(page, R.id.rec_type, CourseCateBean.class), o -> ((CourseCateBean) o).getTitle()));
        assertEquals(Arrays.asList("Reading a Museum in Five Lessons", "The Tea Road", "Walls and Gates of Old Capitals"),
                titles(data(page, R.id.rec_rank, BestCourseListDto.class), o -> ((BestCourseListDto) o).getTitle()));

        // a tap on a programme row, below the list's header views, opens that programme
        SwipeRecyclerView list = page.findViewById(R.id.recyclerView);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getOriginAdapter()).getData();
        row(page, programmes.get(1)).performClick();
        waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.bratetra.course.ui.activity.CoursePlayActivity", next.getComponent().getClassName());
        assertEquals(String.valueOf(((Promote_album_list) rows.get(1)).getId()), next.getStringExtra("id"));
    }

    /** The row of a list that shows this title. */
    private static View row(View view, String title) {
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
            View row = view;
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = row(((ViewGroup) view).getChildAt(i), title);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The items of a list with this id on the page that holds items of this type, or null while there is none. */
    private static List<?> data(View view, int id, Class<?> type) {
        if (view.getId() == id && view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            List<?> data = ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData();
            if (data != null && !data.isEmpty() && type.isInstance(data.get(0))) {
                return data;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                List<?> data = data(((ViewGroup) view).getChildAt(i), id, type);
                if (data != null) {
                    return data;
                }
            }
        }
        return null;
    }

    private static List<String> titles(List<?> items, Function<Object, String> title) {
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            out.add(title.apply(o));
        }
        return out;
    }

    /** The texts of every shown TextView with this id under the view. */
    private static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }

    /** Lets the backend answer and the main looper run, for at most a few seconds. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
