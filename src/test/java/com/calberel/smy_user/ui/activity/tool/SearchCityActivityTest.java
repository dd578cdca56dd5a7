/*
 * Opens the weather tool's city picker against the backend and reads the lists on its two pager
 * pages. One test checks the domestic list once it is filled; the other submits a search through
 * the keyboard action and checks that only matching cities remain on each page.
 */
package com.calberel.smy_user.ui.activity.tool;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calberel.smy_user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The weather tool's city picker: its 国内 tab lists the Chinese cities by initial, the others are
 * on the second tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCityActivityTest {

    @Test
    public void theDomesticTabListsTheChineseCities() throws Exception {
        startBackend();
        SearchCityActivity cities = Robolectric.buildActivity(SearchCityActivity.class).setup().get();
        ViewPager pages = cities.findViewById(R.id.viewPager);
        // Pages and rows appear only after the backend's answer, so both are awaited.
        waitFor(() -> pages.getChildCount() > 0 && ((ListView) pages.getChildAt(0).findViewById(R.id.list)).getChildCount() > 0);

        ListView domestic = pages.getChildAt(0).findViewById(R.id.list);
        // Exactly two domestic cities, Hangzhou before Xi'an as their initials order them.
        assertEquals(2, domestic.getCount());
        assertEquals("Hangzhou", ((TextView) domestic.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Xi'an", ((TextView) domestic.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void theKeyboardsSendActionListsOnlyTheCitiesNamed() throws Exception {
        startBackend();
        SearchCityActivity cities = Robolectric.buildActivity(SearchCityActivity.class).setup().get();
        ViewPager pages = cities.findViewById(R.id.viewPager);
        // Both pages must exist, since the second test also reads the abroad list.
        waitFor(() -> pages.getChildCount() > 1 && ((ListView) pages.getChildAt(0).findViewById(R.id.list)).getCount() > 0);
        ListView domestic = pages.getChildAt(0).findViewById(R.id.list), abroad = pages.getChildAt(1).findViewById(R.id.list);

        AutoCompleteTextView search = cities.findViewById(R.id.autotext);
        search.setText("Kyoto");
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION);   // the action key the soft keyboard shows
        // The search filters asynchronously, so the domestic list is awaited until it empties.
        waitFor(() -> domestic.getCount() == 0);

        assertEquals(0, domestic.getCount());
        // Only the named city remains, on the abroad page.
        assertEquals(1, abroad.getCount());
    }
}
