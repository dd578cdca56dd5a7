/*
 * Opens ListGuideActivity for scenic "101" and waits for its title. Clicking the toolbar opens the
 * narration popup, whose rows are checked before the second one is picked. The pick must start a
 * new ListGuideActivity with its own id, while the current one finishes.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list guide's 切换讲解 lists the guides of the scenic's city; another one opens in its place. */
@RunWith(RobolectricTestRunner.class)
public class ListGuideActivityTest {

    @Test
    public void theSwitcherListsTheCitysGuidesAndOpensAnother() throws Exception {
        startBackend();
        ListGuideActivity guide = Robolectric.buildActivity(ListGuideActivity.class, new Intent().putExtra("id", "101")).setup().get();
        TextView title = guide.findViewById(R.id.tv_title);
        // This waitFor returns whether the condition held, so it is wrapped in assertTrue.
        assertTrue(waitFor(() -> "West Lake Scenic Area".equals(title.getText().toString())));

        guide.findViewById(R.id.toolBar).performClick();   // 切换讲解
        RecyclerView rows = guide.getMNarrationListPopupWindow().getContentView().findViewById(R.id.rv_narrations);
        assertTrue(waitFor(() -> rows.getChildCount() > 0));
        // The adapter holds two guides for the city: the current one and Tea Culture Museum.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("West Lake Scenic Area", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_tag_listening).getVisibility());   // this one
        // The second row may not be attached yet, so the list scrolls to it, and the test waits
        // for its holder to exist.
        rows.scrollToPosition(1);
        assertTrue(waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null));
        View other = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Tea Culture Museum", ((TextView) other.findViewById(R.id.tv_name)).getText().toString());

        other.performClick();
        assertTrue(waitFor(() -> shadowOf(guide).peekNextStartedActivity() != null));
        Intent opened = shadowOf(guide).getNextStartedActivity();
        assertEquals(ListGuideActivity.class.getName(), opened.getComponent().getClassName());
        // The id travels as a string, "103", just as "101" did when this guide was opened.
        assertEquals("103", opened.getStringExtra("id"));
        // The old guide closes itself once the other one is started.
        assertTrue(guide.isFinishing());
    }
}
