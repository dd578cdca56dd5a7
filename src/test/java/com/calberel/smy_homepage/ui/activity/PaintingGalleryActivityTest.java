package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.config.APIURL;
import com.calberel.smy_homepage.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The painting of the day with the strip of its works; going to the day before and back shows the
 * painting's works again.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintingGalleryActivityTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    @Test
    public void aPaintingComeBackToShowsItsWorks() throws Exception {
        APIURL.host = BackendServer.start();
        APIURL.API_IMAGE_HOST = APIURL.host.substring(0, APIURL.host.length() - 1);
        PaintingGalleryActivity activity = Robolectric.buildActivity(PaintingGalleryActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title_bao);
        RecyclerView works = activity.findViewById(R.id.rv_painting);
        waitFor(() -> works.getAdapter().getItemCount() > 0);
        String latest = title.getText().toString();

        activity.findViewById(R.id.iv_prev_bao).performClick();
        waitFor(() -> !latest.equals(title.getText().toString()));
        assertEquals(1, works.getAdapter().getItemCount());

        activity.findViewById(R.id.iv_next_bao).performClick();
        waitFor(() -> latest.equals(title.getText().toString()));
        assertEquals(1, works.getAdapter().getItemCount());
    }
}
