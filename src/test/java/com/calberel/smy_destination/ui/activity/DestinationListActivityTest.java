/*
 * Drives the destination screens end to end under Robolectric, against the backend that setUp
 * starts, with a login where a test needs a user. Each test builds an activity, or hosts
 * DestinationFragment in a plain FragmentActivity. It then waits with waitFor until server data
 * reaches the views and reads the shown texts back through the helpers below. Screens opened from
 * another are caught from the starting activity's shadow and rebuilt from that intent. Controllers
 * are taken through pause, stop and destroy at the end.
 */
package com.calberel.smy_destination.ui.activity;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.fmmodule.ui.activity.FMWHJDActivity;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_basemodule.dto.topicReplyEventBean;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.ScenicSpotDto;
import com.calberel.smy_destination.ui.fragment.DestinationDetailsFragment;
import com.calberel.smy_destination.ui.fragment.DestinationFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The destination list (regions on the left, their cities on the right), a destination's scenic
 * list, which loads page by page, its map, its culture list, and a destination's topics: a new
 * topic and a voice reply.
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationListActivityTest {

    @Before
    public void setUp() {
        // Each test needs the backend running before any screen asks it for data.
        startBackend();
    }

    /** The texts shown under a view, in layout order. */
    private static List<String> texts(View view) {
        // Pre-order walk, so a parent's text comes before its children's, in child order. A
        // TextView counts only when it is itself VISIBLE and non-empty; children of a hidden group
        // are still walked.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The name each scenic row shows, row by row (bound as the list binds them). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> names(RecyclerView list, RecyclerView.Adapter adapter) {
        // Binds every adapter position into a freshly created holder instead of reading laid-out
        // rows, so rows off screen are named too. Each row layout must hold a tv_name TextView.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            out.add(((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    @Test
    public void theListShowsTheRegionsAndTheCitiesOfTheChosenOne() throws Exception {
        // setup runs create through resume, so the first load has begun before the wait.
        ActivityController<DestinationListActivity> controller = Robolectric.buildActivity(DestinationListActivity.class).setup();
        DestinationListActivity activity = controller.get();
        RecyclerView left = activity.findViewById(R.id.rec_left);
        RecyclerView right = activity.findViewById(R.id.rec_right);
        // Waits until all four texts asserted below have been bound.
        waitFor(() -> texts(right).size() == 4);

        assertEquals(Arrays.asList("Recommended", "China", "Asia"), texts(left));
        assertEquals(Arrays.asList("Recommended", "Hangzhou", "Xi'an", "Kyoto"), texts(right));

        // Child 2 of the left list is Asia, the third region listed above.
        left.getChildAt(2).performClick();
        // Idling the main looper runs the work posted by the click before the right list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Japan", "Kyoto"), texts(right));

        // choosing a city closes the list opened on its own
        RecyclerView cities = right.getChildAt(0).findViewById(R.id.recyclerView);
        cities.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isFinishing becomes true once finish is called, before the activity is destroyed.
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "h1500dp")   // a tall screen: the list below the filters gets room for its rows
    public void theScenicListOfADestinationLoadsTheNextPageOnScrollingDown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScenicSpotActivity.class).putExtra("city_id", 11);
        ActivityController<ScenicSpotActivity> controller = Robolectric.buildActivity(ScenicSpotActivity.class, intent).setup();
        ScenicSpotActivity activity = controller.get();
        SwipeRecyclerView list = activity.findViewById(R.id.rcyList);
        waitFor(() -> activity.getMHotScenicAdapter().getData().size() > 0);

        // the city's two scenic areas; the other city's is not among them
        assertEquals(Arrays.asList("West Lake Scenic Area", "Tea Culture Museum"), names(list, activity.getMHotScenicAdapter()));
        // Only the first page has been loaded so far.
        assertEquals(1, activity.getPage());

        List<ScenicSpotDto> answers = new ArrayList<>();
        // observeForever delivers the value the LiveData already holds, so the first page's
        // success is counted at once, as the next line checks.
        activity.getViewModel().explain_search_list.observeForever(r -> {
            if (r.status == Resource.Status.SUCCESS) {
                answers.add(r.data);
            }
        });
        assertEquals(1, answers.size());

        // the user drags the list to its end: the next page is asked for and added (it is empty here)
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        list.scrollBy(0, 5000);
        list.onScrolled(0, 50);   // the drag's scroll callback (the rows fit, so scrollBy itself reports none)
        // Two successes mean the page requested by the scroll has arrived.
        waitFor(() -> answers.size() == 2);

        assertEquals(2, answers.size());
        // The second page is empty, so the page number still advances while the names below stay
        // the same.
        assertTrue(answers.get(1).getScenic_list().isEmpty());

        assertEquals(2, activity.getPage());
        assertEquals(Arrays.asList("West Lake Scenic Area", "Tea Culture Museum"), names(list, activity.getMHotScenicAdapter()));
        controller.pause().stop().destroy();
    }

    /** The names the map's list holds, item by item. */
    private static List<String> names(DiscriptionMapActivity map) {
        // Reads the map list's data, not its views.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < map.getRyc_listAdapter().getData().size(); i++) {
            out.add(map.getRyc_listAdapter().getData().get(i).getName());
        }
        return out;
    }

    @Test
    public void theMapLinkOfTheScenicListShowsTheCitysScenicsAndMuseums() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScenicSpotActivity.class).putExtra("city_id", 11);
        ScenicSpotActivity spots = Robolectric.buildActivity(ScenicSpotActivity.class, intent).setup().get();
        spots.findViewById(R.id.tvCheCKMap).performClick();
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in a
        // one-slot array for use after the wait.
        waitFor(() -> (started[0] = shadowOf(spots).getNextStartedActivity()) != null);
        assertEquals(DiscriptionMapActivity.class.getName(), started[0].getComponent().getClassName());

        // the first item centres the map and selects its marker, which pages the list to it
        ActivityController<DiscriptionMapActivity> controller = Robolectric.buildActivity(DiscriptionMapActivity.class, started[0]).setup();
        DiscriptionMapActivity map = controller.get();
        waitFor(() -> map.getRyc_listAdapter().getData().size() > 0);
        assertEquals(Arrays.asList("West Lake Scenic Area"), names(map));

        TabLayout tabs = map.findViewById(R.id.table_layout);
        // Tab 1 switches the list to the city's museums, and the wait covers the reload.
        tabs.getTabAt(1).select();
        waitFor(() -> names(map).contains("Tea Culture Museum"));
        assertEquals(Arrays.asList("Tea Culture Museum"), names(map));
        controller.pause().stop().destroy();
    }

    @Test
    public void theCultureListOfADestinationHoldsThatCitysAlbums() throws Exception {
        // the destination tab, on its list: Xi'an is chosen
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist when the wait begins.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DestinationFragment()).commitNow();
        waitFor(() -> main.findViewById(R.id.rec_right) != null && texts(main.findViewById(R.id.rec_right)).contains("Xi'an"));
        // Child 1 of the nested city list is Xi'an, the city after Hangzhou.
        RecyclerView cities = ((RecyclerView) main.findViewById(R.id.rec_right)).getChildAt(0).findViewById(R.id.recyclerView);
        cities.getChildAt(1).performClick();
        // The page for Xi'an is ready once its scenic list holds its single item.
        waitFor(() -> main.findViewById(R.id.rec_scenic) != null && ((RecyclerView) main.findViewById(R.id.rec_scenic)).getAdapter() != null
                && ((RecyclerView) main.findViewById(R.id.rec_scenic)).getAdapter().getItemCount() == 1);

        main.findViewById(R.id.lltLeft).performClick();   // 人文景点 全部
        Intent[] started = new Intent[1];
        // The started intent is then replayed into an FMWHJDActivity.
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        ActivityController<FMWHJDActivity> controller = Robolectric.buildActivity(FMWHJDActivity.class, started[0]).setup();
        waitFor(() -> controller.get().getMAlbumRecAdapter().getData().size() > 0);
        assertEquals(1, controller.get().getMAlbumRecAdapter().getData().size());
        assertEquals("Night Walks in Xi'an", controller.get().getMAlbumRecAdapter().getData().get(0).getTitle());
        controller.pause().stop().destroy();
    }

    @Test
    public void aCommentWithoutAPictureShowsOnItsDestinationsPage() throws Exception {
        // a text-only comment on Xi'an, as the destination page posts it (relation: the city, type 0)
        login("13800000001");
        // Posts straight to the backend with OkHttp, sending the access token saved by login as
        // the AUTH header. The response is closed without being checked.
        Request post = new Request.Builder().url(APIURL.host + "api/comment/add").header("AUTH", SharedPreference.getUserInfo().access_token)
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"relation_id\":\"12\",\"type\":\"0\",\"content\":\"Walk the wall at dusk.\"}")).build();
        new OkHttpClient().newCall(post).execute().close();

        // the destination tab, where Xi'an was chosen before, opens on its page
        SharedPreference.setDestId("12");
        SharedPreference.setis_destination(1);
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DestinationFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // findFirst().get() throws if no DestinationDetailsFragment is among the activity's
        // top-level fragments.
        SwipeRecyclerView list = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DestinationDetailsFragment)
                .findFirst().get().requireView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getOriginAdapter().getItemCount() > 0);

        // scrolled to, below the page's headers: the comment shows its text and no picture
        list.scrollToPosition(list.getHeaderCount());
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(list.getHeaderCount());
        // texts gathers every shown text in the row, so the comment's text may sit anywhere inside
        // it.
        assertTrue(texts(row).contains("Walk the wall at dusk."));
        // The row's picture view must be GONE, not merely empty.
        assertEquals(View.GONE, row.findViewById(R.id.img).getVisibility());
    }

    @Test
    public void theTopicsOfADestinationShowWithoutTheNothingNote() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Topic_ListActivity.class)
                .putExtra("city_id", "11").putExtra("language", "");
        ActivityController<Topic_ListActivity> controller = Robolectric.buildActivity(Topic_ListActivity.class, intent).setup();
        Topic_ListActivity topics = controller.get();
        RecyclerView list = topics.findViewById(R.id.rvList);
        // Waits for the first load before counting rows, since the list starts empty.
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        // With a row shown, the nothing note must be hidden.
        assertEquals(View.GONE, topics.findViewById(R.id.lltNothing).getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void aNewTopicIsListedOnceAndATapOpensTheTappedTopic() throws Exception {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Topic_ListActivity.class)
                .putExtra("city_id", "12").putExtra("language", "");
        ActivityController<Topic_ListActivity> controller = Robolectric.buildActivity(Topic_ListActivity.class, intent).setup();
        Topic_ListActivity topics = controller.get();
        RecyclerView list = topics.findViewById(R.id.rvList);
        // City 12 starts with one laid-out topic row.
        waitFor(() -> list.getChildCount() == 1);

        topics.findViewById(R.id.tvFqht).performClick();
        // The click opens a dialog, read back as the latest one Robolectric has shown.
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_input_text)).setText("Bells at dusk");
        ask.findViewById(R.id.btn_confirm).performClick();
        // Both the adapter count and the laid-out children must grow, because the names are read
        // from laid-out rows.
        waitFor(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1);

        // The new topic is listed first, and only once, ahead of the existing one.
        assertEquals(Arrays.asList("#Bells at dusk#", "#Record the bell of the Bell Tower at dusk.#"), texts(list, R.id.tvName));
        list.getChildAt(0).performClick();
        // The details screen receives the topic list as a serializable extra, and its first entry
        // must be the tapped new topic.
        Topic.Result.Items opened = ((List<Topic.Result.Items>) shadowOf(topics).getNextStartedActivity().getSerializableExtra("topic_list")).get(0);
        assertEquals("Bells at dusk", opened.getContent());
        controller.pause().stop().destroy();
    }

    @Test
    public void aVoiceReplyShowsItsLength() throws Exception {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Topic_ListActivity.class)
                .putExtra("city_id", "11").putExtra("language", "");
        Topic_ListActivity topics = Robolectric.buildActivity(Topic_ListActivity.class, intent).setup().get();
        RecyclerView list = topics.findViewById(R.id.rvList);
        waitFor(() -> list.getChildCount() == 1);
        // Tapping the single topic starts Topic_ItemActivity, which is rebuilt from that intent.
        list.getChildAt(0).performClick();
        ActivityController<Topic_ItemActivity> controller =
                Robolectric.buildActivity(Topic_ItemActivity.class, shadowOf(topics).getNextStartedActivity()).setup();
        View screen = controller.get().getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("12'"));   // the reply there is

        // a reply of 7 s, as the recorder hands it over, sent from the recording's dialog
        File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "reply.amr");
        // The file holds only a few header bytes and no audio.
        Files.write(voice.toPath(), new byte[] {'#', '!', 'A', 'M', 'R', '\n'});
        topicReplyEventBean recorded = new topicReplyEventBean();
        recorded.setTopic_id("1501");
        recorded.setContent("Which sound says Hangzhou to you?");
        recorded.setFilePath(voice.getPath());
        recorded.setAudio_time(7);
        // The posted event carries the recording with its length of 7; the latest dialog is then
        // confirmed to send it.
        EventBus.getDefault().post(new MessageEvent(10002, recorded));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> texts(screen).contains("7'"));

        // The message lists every shown text, so a failure shows what was on screen.
        assertTrue(texts(screen).toString(), texts(screen).contains("7'"));
        controller.pause().stop().destroy();
    }

    /** The texts of the views with this id in the rows of a list, row by row. */
    private static List<String> texts(RecyclerView list, int id) {
        // Reads only the rows that are laid out, and each one must contain a TextView with the
        // given id.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }
}
