package com.bratetra.course.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.course.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The course list opened on a category (a category of the School tab) lists that category's
 * courses.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseCateActivityTest {

    /** The title each row of the list shows, row by row (bound as the list binds them). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> titles(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            out.add(((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    @Test
    public void aCategoryOpensOnItsOwnCourses() throws Exception {
        startBackend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseCateActivity.class).putExtra("id", "1");
        ActivityController<CourseCateActivity> controller = Robolectric.buildActivity(CourseCateActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        // the list and the category menu have both arrived
        waitFor(() -> !titles(list).isEmpty() && ((RecyclerView) controller.get().findViewById(R.id.rc_qbfl)).getChildCount() > 0);

        assertEquals(Arrays.asList("Reading a Museum in Five Lessons", "Walls and Gates of Old Capitals"), titles(list));
        controller.pause().stop().destroy();
    }
}
