package com.calberel.smy_homepage.ui.fragment;

import static com.calberel.project.TestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_homepage.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home Museums tab's shows: a tab puts its first show on the large card and the others in the
 * row below it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class MuseumsFragmentTest {

    @Test
    public void aTabWithOneShowEmptiesTheRow() {
        startBackend();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MuseumsFragment fragment = new MuseumsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View page = fragment.requireView();
        // the shows' header is laid out in the list once the answer is in
        waitFor(() -> page.findViewById(R.id.rec_title) != null && ((RecyclerView) page.findViewById(R.id.rec_title)).getChildCount() == 4);
        RecyclerView tabs = page.findViewById(R.id.rec_title);
        RecyclerView row = page.findViewById(R.id.rec_album_rec);
        TextView card = page.findViewById(R.id.show_item_big).findViewById(R.id.tv_title);
        assertEquals(2, row.getAdapter().getItemCount());   // 推荐: three shows, the newest on the card

        // 即将开始 has one show: it takes the card and the row is left empty
        tabs.getChildAt(3).findViewById(R.id.tvcate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Silk Road Textiles", card.getText().toString());
        assertEquals(0, row.getAdapter().getItemCount());
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
