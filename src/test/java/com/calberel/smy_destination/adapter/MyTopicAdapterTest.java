/*
 * Puts MyTopicAdapter in a RecyclerView inside a Robolectric activity, lays it out at a fixed
 * size, and checks that a second setItems call appends rather than replaces. The observer is
 * registered only after the first page, so it records just the second insert. The page and layOut
 * helpers are static and package-visible, and TopicAdapterTest imports them.
 */
package com.calberel.smy_destination.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_destination.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ranked list of a user's topics, filled a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class MyTopicAdapterTest {

    /** A second page appended to a shown list is reported as inserted rows and shows after the first page's. */
    @Test
    public void aSecondPageShowsAfterTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MyTopicAdapter adapter = new MyTopicAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setItems(page("Bell Tower", "Broken Bridge"));
        layOut(list);
        List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        adapter.setItems(page("West Lake", "Drum Tower"));
        layOut(list);

        assertEquals("[2+2]", inserted.toString());   // the list is told rows 3 and 4 are new
        assertEquals(4, list.getChildCount());
        // Child 3 is the last of the four rows, and the adapter shows a topic's content between #
        // signs.
        assertEquals("#Drum Tower#", ((TextView) list.getChildAt(3).findViewById(R.id.tvName)).getText().toString());
    }

    /**
     * Builds one page of topics with only the content set; all other fields keep their defaults.
     */
    static List<Topic.Result.Items> page(String... contents) {
        List<Topic.Result.Items> items = new ArrayList<>();
        for (String content : contents) {
            Topic.Result.Items item = new Topic.Result.Items();
            item.setContent(content);
            items.add(item);
        }
        return items;
    }

    static void layOut(RecyclerView list) {
        // Exact specs of 1080 by 5000 pixels give the list room to lay out all four rows, which
        // the child count check depends on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }
}
