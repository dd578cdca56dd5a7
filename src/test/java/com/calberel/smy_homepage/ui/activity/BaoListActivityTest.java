package com.calberel.smy_homepage.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.BaoBean;
import com.calberel.smy_homepage.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older list of all treasures: this month's treasures, then a month before each time the list is scrolled to its end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h150dp")
public class BaoListActivityTest {

    @Test
    public void scrollingToTheEndShowsTheMonthBefore() throws Exception {
        startBackend();
        Activity activity = Robolectric.buildActivity(BaoListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_bao_list);
        // this month's date row and its one treasure, and the footer
        assertTrue("no answer in time", waitFor(() -> list.getAdapter().getItemCount() == 3));

        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the month before: its date row and its treasure
        assertTrue("no answer in time", waitFor(() -> list.getAdapter().getItemCount() == 5));

        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.layout_main).performClick();
        BaoBean opened = (BaoBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra("bean");
        assertEquals("Gilt Silver Tea Basket", opened.getName());
    }
}
