/*
 * Checks the collection screen of a logged-in user. A CollectManager on a bare Activity adds one
 * collection and the test waits for its success callback. CollectionActivity is then built, and
 * its list rows, its adapter data and its first chip are read. tearDown clears the stored user.
 */
package com.calberel.smy_user.ui.activity.my_service;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.collect.CollectManager;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_basemodule.manager.BaseListener;
import com.calberel.smy_user.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The collection screen opens on its first chip (scenic spots) and lists only the spots collected.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
    }

    @Test
    public void theFirstChipListsTheCollectedSpots() throws Exception {
        startBackend();
        login("13800000001");
        Activity scenic = Robolectric.buildActivity(Activity.class).setup().get();
        CollectManager collect = new CollectManager(scenic);
        boolean[] added = new boolean[1];
        // Only onSuccess matters here: it sets the flag the test polls, so the collection is
        // stored before the collection screen loads.
        collect.setAddListener(new BaseListener<Object, String>() {
            public void onStart() {}
            public void onSuccess(Object data) { added[0] = true; }
            public void onError(String err) {}
            public void onCancel(String err) {}
        });
        collect.addCollect(101, 1);   // the user collects West Lake
        assertTrue(waitFor(() -> added[0]));

        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = collection.findViewById(R.id.recyclerView);
        // Waits until a row with a title has been laid out, which happens only once the list has
        // loaded.
        assertTrue(waitFor(() -> list.findViewById(R.id.tvTitle) != null));

        // Counts the adapter's data rather than child views: one entry for the single spot
        // collected above.
        assertEquals(1, collection.getMFabulousAdapter().getData().size());
        assertEquals("West Lake Scenic Area", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView chips = collection.findViewById(R.id.rclType);
        // startsWith leaves room for more text after the chip label, such as a count.
        assertTrue(((TextView) chips.getChildAt(0).findViewById(R.id.tv_type)).getText().toString().startsWith("景区"));   // the checked chip
    }
}
