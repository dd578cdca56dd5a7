/*
 * Opens a painting list, either all paintings or one type picked by intent extras, and hands it to
 * a shared helper. The helper finds the first shown painting cell with a depth-first search of the
 * view tree, taps its middle with real touch events, and checks the intent the tap started. The
 * check covers the gallery's class name and the painting's Chinese name, as read from the cell.
 */
package com.calberel.smy_homepage.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratetra.basecomponet.common.bean.BaoBean;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 全部画作, the paintings of the latest month, and the paintings of one type (Song, type 11): a tap
 * on a cell opens that painting in the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintingListActivityTest {

    @Test
    public void aTappedPaintingOpens() throws Exception {
        startBackend();
        PaintingListActivity activity = Robolectric.buildActivity(PaintingListActivity.class).setup().get();
        tapTheFirstCellAndSeeItOpen(activity);
    }

    @Test
    public void aTappedPaintingOfATypeOpens() throws Exception {
        startBackend();
        // The type list reads its main type, sub-type and title from these extras.
        Intent intent = new Intent().putExtra("main_type_id", "1").putExtra("sub_type_id", "11").putExtra("title", "Song");
        PaintingListByTypeActivity activity = Robolectric.buildActivity(PaintingListByTypeActivity.class, intent).setup().get();
        tapTheFirstCellAndSeeItOpen(activity);
    }

    /** Taps the first painting cell of the list; the gallery opens on that painting. */
    private static void tapTheFirstCellAndSeeItOpen(Activity activity) throws Exception {
        View list = activity.findViewById(R.id.rv_bao_list);
        // Cells exist only after the backend's answer has been laid out.
        assertTrue("no answer in time", waitFor(() -> cell(list) != null));
        View cell = cell(list);
        String name = ((TextView) cell.findViewById(R.id.tv_title)).getText().toString();

        // a finger on the middle of the cell, as a user taps it
        int[] at = new int[2];
        cell.getLocationInWindow(at);
        // The middle of the cell in window coordinates. For example, a cell at (0, 200) that is
        // 180 by 240 px gives x = 90 and y = 320.
        float x = at[0] + cell.getWidth() / 2f, y = at[1] + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Down and up at one point, 50 ms apart, sent through the decor view. The list's own touch
        // handling then has to read them as a tap, which performClick would skip.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the tap posted to the main looper, so the started activity is recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Takes the intent from the activity's shadow, so the list must start the gallery from its
        // own context.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingGalleryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(name, ((BaoBean) next.getSerializableExtra("bean")).getZh_name());
    }

    /** The first painting cell that the list shows, or null. */
    private static View cell(View view) {
        // Shown with a height above 0 skips cells that are hidden or not yet laid out.
        if (view instanceof PaintingStaggerItem && view.isShown() && view.getHeight() > 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order and the first match returns, so the earliest cell in
            // tree order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View cell = cell(((ViewGroup) view).getChildAt(i));
                if (cell != null) {
                    return cell;
                }
            }
        }
        // Nothing in this subtree was a shown painting cell.
        return null;
    }
}
