package com.calberel.smy_user.ui.activity.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.common.config.APIURL;
import com.calberel.smy_user.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The weather tool's city picker: its 国内 tab lists the Chinese cities by initial, the others are
 * on the second tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCityActivityTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theDomesticTabListsTheChineseCities() throws Exception {
        String host = BackendServer.start();
        APIURL.host = host;
        APIURL.API_IMAGE_HOST = host.substring(0, host.length() - 1);
        APIURL.exchange_host = host;
        SearchCityActivity cities = Robolectric.buildActivity(SearchCityActivity.class).setup().get();
        ViewPager pages = cities.findViewById(R.id.viewPager);
        waitFor(() -> pages.getChildCount() > 0 && ((ListView) pages.getChildAt(0).findViewById(R.id.list)).getChildCount() > 0);

        ListView domestic = pages.getChildAt(0).findViewById(R.id.list);
        assertEquals(2, domestic.getCount());
        assertEquals("Hangzhou", ((TextView) domestic.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Xi'an", ((TextView) domestic.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void theKeyboardsSendActionListsOnlyTheCitiesNamed() throws Exception {
        String host = BackendServer.start();
        APIURL.host = host;
        APIURL.API_IMAGE_HOST = host.substring(0, host.length() - 1);
        APIURL.exchange_host = host;
        SearchCityActivity cities = Robolectric.buildActivity(SearchCityActivity.class).setup().get();
        ViewPager pages = cities.findViewById(R.id.viewPager);
        waitFor(() -> pages.getChildCount() > 1 && ((ListView) pages.getChildAt(0).findViewById(R.id.list)).getCount() > 0);
        ListView domestic = pages.getChildAt(0).findViewById(R.id.list), abroad = pages.getChildAt(1).findViewById(R.id.list);

        AutoCompleteTextView search = cities.findViewById(R.id.autotext);
        search.setText("Kyoto");
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION);   // the action key the soft keyboard shows
        waitFor(() -> domestic.getCount() == 0);

        assertEquals(0, domestic.getCount());
        assertEquals(1, abroad.getCount());
    }
}
