/*
 * Builds ScenicHomeActivity2 for scenic "101" or museum "103" and follows a link on the home
 * screen. The screen it starts is then built from the captured intent. Every wait goes through
 * await, which allows up to ten seconds. The first test checks the guide's text fields and which
 * contact rows are shown. The second checks the articles on the home and then in BowenActivity.
 */
package com.bratetra.narration.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.narration.R;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The scenic home (its scenic from the backend stand-in) opens the play guide for that scenic from
 * its header's guide link; the guide shows the scenic's visiting details, which the manager loads
 * from the stand-in's scenic detail (APIURL.URL_SCENIC_DETAILL()). An online museum's home lists its
 * articles, whose 全部 opens the article list.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayNavigateActivityTest {

    @Before
    public void setUp() {
        // Runs before each test, so both the home and the screens it opens can load their data.
        startBackend();
    }

    /** Runs the main looper until the condition holds (answers come from other threads), at most 10 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives TestSupport.waitFor a 10000 ms limit and fails with "timed out" if the condition
        // never held.
        assertTrue("timed out", waitFor(condition, 10000));
    }

    /**
     * The id must resolve to a TextView under root, or the cast or the getText call fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theGuideLinkOfTheScenicHomeOpensTheGuideThatShowsTheScenicDetails() throws Exception {
        ActivityController<ScenicHomeActivity2> homeController = Robolectric.buildActivity(ScenicHomeActivity2.class,
                new Intent().putExtra("id", "101")).setup();
        ScenicHomeActivity2 home = homeController.get();
        View header = home.findViewById(R.id.tv_guide);
        // tv_guide sits inside a header row that is a direct child of a RecyclerView; climbing
        // parents until the parent is that list stops at the header row itself, where tv_name is
        // read.
        while (!(header.getParent() instanceof RecyclerView)) {
            header = (View) header.getParent();
        }
        // A separate local is needed because the lambda passed to await cannot capture header,
        // which is reassigned in the loop.
        View scenicHeader = header;
        await(() -> "West Lake Scenic Area".equals(text(scenicHeader, R.id.tv_name)));

        scenicHeader.findViewById(R.id.tv_guide).performClick();
        // the router runs its interceptors on its own thread, then starts the screen on the main one
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayNavigateActivity.class.getName(), started.getComponent().getClassName());
        // The guide receives the scenic id as the string "101".
        assertEquals("101", started.getStringExtra("id"));

        ActivityController<PlayNavigateActivity> guideController = Robolectric.buildActivity(PlayNavigateActivity.class, started).setup();
        PlayNavigateActivity guide = guideController.get();
        // Every field is read through the content root of the guide's window.
        View root = guide.findViewById(android.R.id.content);
        // A heading that starts with the scenic name shows the detail has arrived.
        await(() -> text(root, R.id.tv_head).startsWith("West Lake"));

        // The heading is the scenic name followed by the R.string.play_navigate text.
        assertEquals("West Lake Scenic Area" + guide.getString(R.string.play_navigate), text(root, R.id.tv_head));
        assertEquals("39.00", text(root, R.id.tv_fee));
        assertEquals("Hangzhou centre", text(root, R.id.tv_address));
        // "\r\n" joins the recommended duration and the opening hours in one field.
        assertEquals("3 hours\r\n08:00-17:30", text(root, R.id.tv_recommend_time));
        assertEquals("Bus 7 to Broken Bridge", text(root, R.id.tv_traffic));
        assertEquals("Go early on holidays.", text(root, R.id.tv_tips));
        assertEquals("0000-000000", text(root, R.id.tv_phone));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_phone).getVisibility());
        // With no website given, both the website text and its label are hidden, while the phone
        // row stays visible.
        assertEquals(View.GONE, root.findViewById(R.id.tv_website).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.title_website).getVisibility());
        guideController.pause().stop().destroy();
        // Both controllers are torn down, the guide first.
        homeController.pause().stop().destroy();
    }

    @Test
    public void theArticlesOfAnOnlineMuseumsHomeOpenTheirList() throws Exception {
        ScenicHomeActivity2 home = Robolectric.buildActivity(ScenicHomeActivity2.class, new Intent().putExtra("id", "103")).setup().get();
        RecyclerView articles = home.findViewById(R.id.rv_bowen);
        await(() -> articles.getChildCount() == 1);
        assertEquals("Six kinds of tea in one afternoon", text(articles.getChildAt(0), R.id.tv_name));

        // tv_right belongs to the basecomponet library's layout used inside top_view_bowen, so
        // that library's R supplies its id.
        home.findViewById(R.id.top_view_bowen).findViewById(com.bratetra.basecomponet.R.id.tv_right).performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        BowenActivity list = Robolectric.buildActivity(BowenActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The article list fills asynchronously, so the test waits on the adapter's data rather
        // than on attached rows.
        await(() -> list.getMBowenAdapter().getData().size() == 1);
        assertEquals("Six kinds of tea in one afternoon", list.getMBowenAdapter().getData().get(0).getName());
    }
}
