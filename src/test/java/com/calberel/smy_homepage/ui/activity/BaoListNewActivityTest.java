package com.calberel.smy_homepage.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The treasure list: a month's title cell, then its treasures; a treasure opens on that treasure. */
@RunWith(RobolectricTestRunner.class)
public class BaoListNewActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @Test
    public void aTreasureTappedInTheListOpensOnThatTreasure() throws Exception {
        Activity list = Robolectric.buildActivity(BaoListNewActivity.class).setup().get();
        RecyclerView months = list.findViewById(R.id.recyclerView);
        // this month's grid: its title cell, then a picture cell for its one treasure
        assertTrue(waitFor(() -> months.getChildCount() > 0
                && ((RecyclerView) months.getChildAt(0).findViewById(R.id.recyclerView)).getChildCount() == 2, 5000));
        RecyclerView grid = months.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals("12", ((TextView) grid.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        grid.getChildAt(1).performClick();
        // the list routes with the application's context
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertTrue(waitFor(() -> app.peekNextStartedActivity() != null, 5000));

        BaoGalleryActivity gallery = Robolectric.buildActivity(BaoGalleryActivity.class, app.getNextStartedActivity()).setup().get();
        waitFor(() -> false, 2000);   // the answer for that day and the days before it
        assertEquals("Horse and Groom Figurine", ((TextView) gallery.findViewById(R.id.tv_title_bao)).getText().toString());
        assertEquals("2026-12-01Tuesday", ((TextView) gallery.findViewById(R.id.tv_date)).getText().toString());
    }
}
