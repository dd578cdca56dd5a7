package com.bratetra.video.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The video list: every video at first, a destination picked in the filter row narrows it (and
 * stays picked on a pull to refresh), and a row opens that video. A country abroad narrows it
 * together with the category.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCateActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }


    /** The title each row of the list shows, row by row (bound as the list binds them). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> titles(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        // A null adapter yields an empty list instead of failing. getItemCount is read on each
        // pass.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // A new holder is bound for each position, so every row is read, including rows the
            // RecyclerView has not laid out. Passing the item view type keeps rows that use
            // several layouts correct.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            out.add(((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    @Test
    public void theListShowsTheVideosNarrowsToACityAndOpensOne() throws Exception {
        ActivityController<VideoCateActivity> controller = Robolectric.buildActivity(VideoCateActivity.class).setup();
        VideoCateActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Three titles means the unfiltered list has arrived. waitFor returns false after 5 s
        // without failing, so a timeout shows up as a mismatch in the assertEquals below.
        waitFor(() -> titles(list).size() == 3);

        assertEquals(Arrays.asList("Dawn over West Lake", "Cycling the City Wall", "Moss Gardens of Kyoto"), titles(list));

        // the domestic destinations row: all, Hangzhou, Xi'an
        RecyclerView cities = activity.findViewById(R.id.rc_des_gn);
        // Children are counted rather than adapter items because the click below goes to a child
        // view, which must already exist.
        waitFor(() -> cities.getChildCount() == 3);
        assertEquals("Xi'an", ((TextView) cities.getChildAt(2).findViewById(R.id.tvcate)).getText().toString());
        cities.getChildAt(2).performClick();
        waitFor(() -> titles(list).size() == 1);

        assertEquals(Arrays.asList("Cycling the City Wall"), titles(list));

        // a pull to refresh reloads the list as chosen and leaves the chosen city checked
        int checked = ((TextView) cities.getChildAt(2).findViewById(R.id.tvcate)).getCurrentTextColor();
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh gives no signal to wait on, so the looper runs for a fixed second of wall
        // time. The 5 s limit of waitFor is longer, so the time condition ends the wait.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(Arrays.asList("Cycling the City Wall"), titles(list));
        // The checked state is compared through the text colour the row shows before and after the
        // refresh.
        assertEquals(checked, ((TextView) cities.getChildAt(2).findViewById(R.id.tvcate)).getCurrentTextColor());

        list.getChildAt(0).performClick();
        // peek leaves the intent in place, so the get below still finds it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);   // the router answers on the main looper
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id travels as a string extra, the same form VideoDetailActivityTest uses to open
        // this video.
        assertEquals("602", next.getStringExtra("id"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aCountryAbroadNarrowsTheListWithTheCategory() throws Exception {
        ActivityController<VideoCateActivity> controller = Robolectric.buildActivity(VideoCateActivity.class).setup();
        VideoCateActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView categories = activity.findViewById(R.id.rc_qbfl);
        RecyclerView abroad = activity.findViewById(R.id.rc_des_gw);
        // The list, the category row and the abroad row load independently, so all three are
        // waited on together.
        waitFor(() -> titles(list).size() == 3 && categories.getChildCount() == 2 && abroad.getChildCount() == 2);
        assertEquals("Japan", ((TextView) abroad.getChildAt(1).findViewById(R.id.tvcate)).getText().toString());

        categories.getChildAt(1).performClick();   // Gardens
        // One row confirms that the category filter took effect before the country is added.
        waitFor(() -> titles(list).size() == 1);
        abroad.getChildAt(1).performClick();   // Japan
        // After Japan is added the list still has one row, as it did before, so a count cannot
        // show the change; a fixed second is run instead.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(Arrays.asList("Moss Gardens of Kyoto"), titles(list));

        categories.getChildAt(0).performClick();   // Cities: none in Japan
        // An empty list after switching to Cities shows that the Japan choice stayed in force with
        // the new category.
        waitFor(() -> titles(list).isEmpty());
        assertEquals(0, titles(list).size());
        controller.pause().stop().destroy();
    }
}
