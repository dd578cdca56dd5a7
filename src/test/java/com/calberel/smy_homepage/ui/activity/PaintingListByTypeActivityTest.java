package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The paintings of one type (Song, type 11): a tap on a cell opens that painting in the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintingListByTypeActivityTest {

    @Test
    public void aTappedPaintingOpens() throws Exception {
        APIURL.host = BackendServer.start();
        APIURL.API_IMAGE_HOST = APIURL.host.substring(0, APIURL.host.length() - 1);
        Intent intent = new Intent().putExtra("main_type_id", "1").putExtra("sub_type_id", "11").putExtra("title", "Song");
        PaintingListByTypeActivity activity = Robolectric.buildActivity(PaintingListByTypeActivity.class, intent).setup().get();
        View list = activity.findViewById(R.id.rv_bao_list);
        waitFor(() -> cell(list) != null);
        View cell = cell(list);
        String name = ((TextView) cell.findViewById(R.id.tv_title)).getText().toString();

        // a finger on the middle of the cell, as a user taps it
        int[] at = new int[2];
        cell.getLocationInWindow(at);
        float x = at[0] + cell.getWidth() / 2f, y = at[1] + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingGalleryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(name, ((BaoBean) next.getSerializableExtra("bean")).getZh_name());
    }

    /** The first painting cell that the list shows, or null. */
    private static View cell(View view) {
        if (view instanceof PaintingStaggerItem && view.isShown() && view.getHeight() > 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View cell = cell(((ViewGroup) view).getChildAt(i));
                if (cell != null) {
                    return cell;
                }
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
