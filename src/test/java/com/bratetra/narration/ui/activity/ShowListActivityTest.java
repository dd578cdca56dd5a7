/*
 * Checks the shows list and a single show's page against the local backend. The list screen is
 * built without extras, and its content is the fragment hosted in framenlayout. texts collects
 * every TextView's text from that fragment's view tree, and the first test polls it until the show
 * titles appear. The second test reads one show's fields and follows its hall link. That
 * navigation passes through a router off the main thread, so the test waits for the started
 * activity.
 */
package com.bratetra.narration.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratetra.narration.R;
import com.calberel.smy_basemodule.ui.fragment.ExhibitionFragmentNew;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The shows list, opened as the home headers open it (no extras): its page lists the shows of
 * every area. A show's page gives its time and place; its hall opens the museum's home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ShowListActivityTest {

    /**
     * This walks the tree depth-first and appends texts in layout order. Views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theShowsListListsTheShows() throws Exception {
        startBackend();
        // With no extras, the screen is opened the same way the home headers open it.
        ShowListActivity activity = Robolectric.buildActivity(ShowListActivity.class).setup().get();
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.framenlayout).getView();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framenlayout) instanceof ExhibitionFragmentNew);

        List<String> shown = new ArrayList<>();
        // Each poll clears the list and walks the tree again, because rows can be rebound between
        // polls. The result is not asserted here; the asserts below catch a timeout.
        waitFor(() -> {
            shown.clear();
            texts(page, shown);
            return shown.contains("Silk Road Textiles");
        });
        // The message holds every text that was collected, so a failure shows what the page
        // actually listed.
        assertTrue(shown.toString(), shown.contains("Leaves of Spring"));
        assertTrue(shown.toString(), shown.contains("Tang Gold"));
        assertTrue(shown.toString(), shown.contains("Silk Road Textiles"));
    }

    @Test
    public void aShowsPageGivesItsTimeAndPlaceAndItsHallOpensTheMuseum() throws Exception {
        startBackend();
        // Show 201 is expected to be in hall 2 of museum 103.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowActivity.class).putExtra("id", "201");
        ShowActivity show = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
        TextView time = show.findViewById(R.id.tv_time);
        // The outcome of the wait is not asserted; the time check below fails if nothing arrived.
        waitFor(() -> time.length() > 0);
        assertEquals("2026-03-01 - 2026-09-30", time.getText().toString());
        assertEquals("Tea Culture Museum, Hall 2", ((TextView) show.findViewById(R.id.tv_hall_name)).getText().toString());
        assertEquals("Hangzhou centre", ((TextView) show.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("1", ((TextView) show.findViewById(R.id.tv_pic_count)).getText().toString());

        show.findViewById(R.id.tv_hall_name).performClick();
        waitFor(() -> shadowOf(show).peekNextStartedActivity() != null);   // the router runs its interceptors on its own thread
        Intent museum = shadowOf(show).getNextStartedActivity();
        assertEquals(ScenicHomeActivity2.class.getName(), museum.getComponent().getClassName());
        // The museum's home opens with the id of the show's museum, 103.
        assertEquals("103", museum.getStringExtra("id"));
    }
}
