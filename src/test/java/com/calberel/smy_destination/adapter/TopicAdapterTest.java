package com.calberel.smy_destination.adapter;

import static com.calberel.smy_destination.adapter.MyTopicAdapterTest.layOut;
import static com.calberel.smy_destination.adapter.MyTopicAdapterTest.page;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_destination.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ranked list of a city's topics, filled a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class TopicAdapterTest {

    /** A second page appended to a shown list is reported as inserted rows and ranks on after the first page. */
    @Test
    public void aSecondPageShowsAfterTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        TopicAdapter adapter = new TopicAdapter(activity);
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
        View fourth = list.getChildAt(3);
        assertEquals("#Drum Tower#", ((TextView) fourth.findViewById(R.id.tvName)).getText().toString());
        assertEquals("4", ((TextView) fourth.findViewById(R.id.tvNumber)).getText().toString());
    }
}
