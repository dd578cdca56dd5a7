/*
 * Exercises FmClassActivity opened with type 1. It hosts FmClassFragment pages, and each test
 * picks the page whose getType_name is "节目" and reads that page's RecyclerView. Destination and
 * category filter rows are clicked and confirmed with tv_qr, and the test polls titles until the
 * reloaded count shows; tv_cz resets the choice. Further tests cover a screen rebuilt from a saved
 * Bundle, and a failed refresh pushed straight into the page's view model, checking the
 * pull-to-refresh header text. All waits go through TestSupport.waitFor, because answers arrive
 * off the main thread.
 */
package com.bratetra.fmmodule.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.fmmodule.R;
import com.bratetra.fmmodule.ui.fragment.FmClassFragment;
import com.bratetra.fmmodule.viewmodel.FmFactory;
import com.bratetra.fmmodule.viewmodel.FmVIewModel;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.ErrorHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The FM screen opened on its programme tab lists the programmes, and a destination picked in the
 * list's filter row narrows it to that city's programmes.
 */
@RunWith(RobolectricTestRunner.class)
public class FmClassActivityTest {

    @Before
    public void setUp() {
        // Starts the backend before each test, so the programme list and the filter rows have data
        // to load.
        startBackend();
    }


    /** The title each row of the list shows, row by row (bound as the list binds them). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> titles(RecyclerView list) {
        // Binds every adapter position into a fresh view holder instead of reading attached
        // children, so rows that are off screen or not yet laid out are still counted; a null
        // adapter yields an empty list.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // createViewHolder is given the position's view type, so a multi-type adapter gets the
            // matching layout; each row must still contain tv_title, or the lookup below fails.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            out.add(((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    @Test
    public void theProgrammeTabListsTheProgrammesAndFiltersByCity() throws Exception {
        // The page is then found by its name "节目" rather than by its index in the fragment
        // manager.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmClassActivity.class).putExtra("type", 1);
        ActivityController<FmClassActivity> controller = Robolectric.buildActivity(FmClassActivity.class, intent).setup();
        FmClassActivity activity = controller.get();
        FmClassFragment programmes = null;
        // Keeps the last matching fragment; if none matches, programmes stays null and the
        // assertNotNull below fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FmClassFragment && "节目".equals(((FmClassFragment) f).getType_name())) {
                programmes = (FmClassFragment) f;
            }
        }
        assertNotNull(programmes);
        View page = programmes.getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Six is the full list: three parts of each of the two albums.
        waitFor(() -> titles(list).size() == 6);

        assertEquals(Arrays.asList("Stories of West Lake, part 1", "Stories of West Lake, part 2", "Stories of West Lake, part 3",
                "Night Walks in Xi'an, part 1", "Night Walks in Xi'an, part 2", "Night Walks in Xi'an, part 3"), titles(list));

        // the domestic destination row above the list: all, Hangzhou, Xi'an
        RecyclerView cities = page.findViewById(R.id.rc_des_gn);
        // Waiting for three attached children makes getChildAt(2) below non-null.
        waitFor(() -> cities.getChildCount() == 3);
        assertEquals("Xi'an", ((TextView) cities.getChildAt(2).findViewById(R.id.tvcate)).getText().toString());
        // No tv_qr click follows, yet the list narrows, so a city picked in the page's own row
        // reloads the page directly.
        cities.getChildAt(2).performClick();
        waitFor(() -> titles(list).size() == 3);

        assertEquals(Arrays.asList("Night Walks in Xi'an, part 1", "Night Walks in Xi'an, part 2", "Night Walks in Xi'an, part 3"),
                titles(list));
        controller.pause().stop().destroy();
    }

    @Test
    public void theFilterResetListsAllProgrammesAgainAndAbroadNarrowsToACountry() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmClassActivity.class).putExtra("type", 1);
        ActivityController<FmClassActivity> controller = Robolectric.buildActivity(FmClassActivity.class, intent).setup();
        FmClassActivity activity = controller.get();
        // findFirst().get() throws NoSuchElementException if there is no "节目" page, which ends the
        // test early.
        Fragment programmes = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FmClassFragment && "节目".equals(((FmClassFragment) f).getType_name())).findFirst().get();
        RecyclerView list = programmes.getView().findViewById(R.id.recyclerView);
        // These filter rows are looked up on the activity rather than on the page, unlike
        // rc_des_gn in the first test.
        RecyclerView cities = activity.findViewById(R.id.rv_gnmdd);
        RecyclerView abroad = activity.findViewById(R.id.rv_gwmdd);
        // All three conditions must hold at once; the foreign row has two entries, and Japan is
        // the second.
        waitFor(() -> titles(list).size() == 6 && cities.getChildCount() == 3 && abroad.getChildCount() == 2);
        assertEquals("Japan", ((TextView) abroad.getChildAt(1).findViewById(R.id.tvcate)).getText().toString());

        cities.getChildAt(2).performClick();   // Xi'an
        // tv_qr confirms the chosen city, and the page reloads with only Xi'an's three programmes.
        activity.findViewById(R.id.tv_qr).performClick();
        waitFor(() -> titles(list).size() == 3);
        assertEquals("Night Walks in Xi'an, part 1", titles(list).get(0));

        // tv_cz clears the choice, and the confirm after it reloads with no city, which brings
        // back all six.
        activity.findViewById(R.id.tv_cz).performClick();
        activity.findViewById(R.id.tv_qr).performClick();
        waitFor(() -> titles(list).size() == 6);
        assertEquals(6, titles(list).size());

        abroad.getChildAt(1).performClick();   // Japan: no programme there
        activity.findViewById(R.id.tv_qr).performClick();
        // Waits until the reload empties the list; a page that kept the six earlier rows would
        // time out here.
        waitFor(() -> titles(list).isEmpty());
        assertEquals(0, titles(list).size());
        controller.pause().stop().destroy();
    }

    @Test
    public void aCategoryPickedInTheFilterGoesIntoTheReloadedPagesRequest() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmClassActivity.class).putExtra("type", 1);
        ActivityController<FmClassActivity> controller = Robolectric.buildActivity(FmClassActivity.class, intent).setup();
        FmClassActivity activity = controller.get();
        FmClassFragment programmes = (FmClassFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FmClassFragment && "节目".equals(((FmClassFragment) f).getType_name())).findFirst().get();
        RecyclerView list = programmes.getView().findViewById(R.id.recyclerView);
        RecyclerView categories = activity.findViewById(R.id.rv_syfl);
        waitFor(() -> titles(list).size() == 6 && categories.getChildCount() == 1);
        assertEquals("Stories", ((TextView) categories.getChildAt(0).findViewById(R.id.tvcate)).getText().toString());

        categories.getChildAt(0).performClick();   // Stories, id 1
        activity.findViewById(R.id.tv_qr).performClick();
        // getMaps holds the reload request's parameters, and the picked category's id sits under
        // "pcid". It is checked right after the click with no wait, so it is set synchronously.
        assertEquals(1, programmes.getMaps().get("pcid"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aRestoredScreenStillListsTheProgrammesOnItsTabAndFiltersByCity() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmClassActivity.class).putExtra("type", 1);
        // This first screen only produces saved state once its list has loaded.
        ActivityController<FmClassActivity> first = Robolectric.buildActivity(FmClassActivity.class, intent).setup();
        RecyclerView before = first.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FmClassFragment && "节目".equals(((FmClassFragment) f).getType_name())).findFirst().get()
                .getView().findViewById(R.id.recyclerView);
        waitFor(() -> titles(before).size() == 6);
        Bundle state = new Bundle();
        // saveInstanceState writes the activity's and its fragments' state into the Bundle before
        // the first screen is torn down.
        first.saveInstanceState(state).pause().stop().destroy();

        // the screen as the system brings it back after its process was stopped
        ActivityController<FmClassActivity> controller = Robolectric.buildActivity(FmClassActivity.class, intent).setup(state);
        // setup(state) hands the Bundle to the new activity, so its fragments come back from saved
        // state; the search below must still find the "节目" page among them.
        FmClassActivity activity = controller.get();
        Fragment programmes = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FmClassFragment && "节目".equals(((FmClassFragment) f).getType_name())).findFirst().get();
        RecyclerView list = programmes.getView().findViewById(R.id.recyclerView);
        RecyclerView cities = activity.findViewById(R.id.rv_gnmdd);
        waitFor(() -> titles(list).size() == 6 && cities.getChildCount() == 3);
        // The first row is the first part of the West Lake album, the same order as on a fresh
        // screen.
        assertEquals("Stories of West Lake, part 1", titles(list).get(0));

        cities.getChildAt(2).performClick();   // Xi'an
        activity.findViewById(R.id.tv_qr).performClick();
        waitFor(() -> titles(list).size() == 3);
        assertEquals(Arrays.asList("Night Walks in Xi'an, part 1", "Night Walks in Xi'an, part 2", "Night Walks in Xi'an, part 3"),
                titles(list));
        controller.pause().stop().destroy();
    }

    @Test
    public void aRefreshThatFailsClosesTheRefreshHeader() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmClassActivity.class).putExtra("type", 1);
        ActivityController<FmClassActivity> controller = Robolectric.buildActivity(FmClassActivity.class, intent).setup();
        FmClassFragment programmes = (FmClassFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FmClassFragment && "节目".equals(((FmClassFragment) f).getType_name())).findFirst().get();
        View page = programmes.getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> titles(list).size() == 6);
        // The first child of the classics header is the text view that reports the refresh state;
        // its text is what this test reads.
        TextView header = (TextView) ((ViewGroup) page.findViewById(R.id.classics)).getChildAt(0);

        // the user pulls the list down and lets go: the list is asked for again
        View refresh = page.findViewById(R.id.refreshLayout);
        // All four events share one timestamp, and only y moves, from 10 to 500, a pull long
        // enough to start a refresh when the finger lifts.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 500, 0));
        // After the release, the header shows "正在刷新..." while the reload runs.
        assertEquals("正在刷新...", header.getText().toString());

        // the phone has lost its network: the request fails, as the repository reports it
        new ViewModelProvider(programmes, FmFactory.get(page.getContext())).get(FmVIewModel.class).getFmList.setValue(Resource.error(ErrorHelper.NET_ERROR, "网络连接失败，请检查网络", null));
        // The provider is scoped to the fragment and uses FmFactory, so it returns the page's own
        // view model; the error set on getFmList reaches the page's observer, which returns the
        // header to "下拉可以刷新".
        assertEquals("下拉可以刷新", header.getText().toString());
        // The failed reload leaves the six rows already shown in place.
        assertEquals(6, titles(list).size());
        controller.pause().stop().destroy();
    }
}
