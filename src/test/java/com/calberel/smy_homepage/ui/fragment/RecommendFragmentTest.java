/*
 * Runs the home Recommend, Narration and School fragments inside a bare FragmentActivity under
 * Robolectric, lets the shared test backend answer, then reads what the views show and which
 * activity a tap starts. Every backend-driven test polls with waitFor, which alternates a short
 * real sleep with running the main looper, because answers arrive on other threads and are posted
 * back. The recursive helpers texts, data and row walk the view tree to find shown text, the item
 * list behind a BaseQuickAdapter list, or the list row that holds a title. The theme-header tests
 * build RecommendThemeHeader directly and assert right after setData, with no backend or looper
 * work in between.
 */
package com.calberel.smy_homepage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.VRBean;
import com.calberel.project.TestSupport;
import com.calberel.smy_basemodule.entity.CourseCateBean;
import com.calberel.smy_basemodule.entity.HomeExhibitionDto;
import com.calberel.smy_basemodule.entity.Promote_album_list;
import com.calberel.smy_basemodule.widght.adapter.ProgramRecAdapter;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.header.recommend.RecommendThemeHeader;
import com.calberel.smy_homepage.dto.RecommendThemeDto;
import com.calberel.smy_homepage.dto.BestCourseListDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The home Recommend tab fills its headers (channels, courses, exhibitions) and its course
 * waterfall from the local backend (home/index, home/get_video, home/get_exhibition); the
 * Narration and School tabs beside it fill theirs (explain/index, course/index).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class RecommendFragmentTest {

    /**
     * JUnit makes a fresh instance for each test, so this starts null each time; each test that
     * builds an activity, directly or through show, stores it here so tearDown can destroy it.
     */
    private ActivityController<FragmentActivity> controller;

    /**
     * Runs once before any test, since the fragment tests load their pages from this backend as
     * soon as their views are created.
     */
    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // A test that builds no activity, or fails before building one, leaves this null.
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void theRecommendPageIsFilledFromTheBackend() {
        // setup takes the activity through create, start and resume, so the fragment added next is
        // resumed at once.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        RecommendFragment fragment = new RecommendFragment();
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view; a plain commit would leave it without one until the looper ran.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View page = fragment.requireView();

        List<String> courses = Arrays.asList("Reading a Museum in Five Lessons", "The Tea Road");
        // Waits for three things together: the waterfall showing both course titles, and the
        // channel and course header lists holding items of their expected types; data returns null
        // until a list's first item has that type, so the condition stays false until all three
        // have loaded.
        waitFor(() -> texts(page, R.id.tv_title).containsAll(courses)
                && data(page, R.id.rec_type, CourseCateBean.class) != null
                && data(page, R.id.rec_rank, BestCourseListDto.class) != null);

        // the channel header (ids 1-5, each titled for what it opens) and the course header
        assertEquals(Arrays.asList("AI guide", "VR tours", "Painting gallery", "Daily treasure", "Plant recognition"),
                titles(data(page, R.id.rec_type, CourseCateBean.class), o -> ((CourseCateBean) o).getTitle()));
        assertEquals(Arrays.asList("Reading a Museum in Five Lessons", "The Tea Road", "Walls and Gates of Old Capitals"),
                titles(data(page, R.id.rec_rank, BestCourseListDto.class), o -> ((BestCourseListDto) o).getTitle()));

        // a tap on the second waterfall card, below the list's header views, opens that course
        SwipeRecyclerView list = page.findViewById(R.id.recyclerView);
        // The item list comes from the origin adapter because SwipeRecyclerView wraps it in an
        // adapter that also counts the header views.
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getOriginAdapter()).getData();
        // Adapter positions include the header views, so the second item (index 1) sits at
        // getHeaderCount() + 1; with three header views, for example, that is position 4.
        View card = list.findViewHolderForAdapterPosition(list.getHeaderCount() + 1).itemView;
        // The card must show exactly the second course title, which ties this card to rows.get(1)
        // used for the id below.
        assertEquals(Arrays.asList(courses.get(1)), texts(card, R.id.tv_title));
        card.performClick();
        // The start is not immediate, so the intent is peeked without being taken until one
        // appears, then taken with getNextStartedActivity so a later wait only sees later starts.
        waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.bratetra.course.ui.activity.CoursePlayActivity", next.getComponent().getClassName());
        // The id extra is a string, compared with the id of the item bound to the tapped card.
        assertEquals(String.valueOf(((Promote_album_list) rows.get(1)).getId()), next.getStringExtra("id"));

        // the channel that says plant recognition opens it
        row(page.findViewById(R.id.rec_type), "Plant recognition").performClick();
        // row climbed from the matching TextView to the list item, so the tap reached the item's
        // click handling; the same peek-then-take pattern follows.
        waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        assertEquals("com.bratetra.narration.ui.activity.PlantRecognizeActivity",
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExhibitionTabShowsTheShowsOfItsArea() {
        // show builds the activity and stores it in controller, so tearDown destroys it as well.
        View page = show(new RecommendFragment());
        // texts only counts shown TextViews, so this waits until the first area's show and the
        // area tabs are actually visible.
        waitFor(() -> texts(page, R.id.tv_name).contains("Leaves of Spring") && texts(page, R.id.tvcate).contains("Xi'an"));

        // row gives the whole list item of the Xi'an tab; the tap is sent to its tvcate view
        // inside it.
        row(page, "Xi'an").findViewById(R.id.tvcate).performClick();
        // Waiting for the first area's show to vanish means the list has been replaced; the
        // exact-list assertion below then rules out leftovers mixed with the new shows.
        waitFor(() -> !texts(page, R.id.tv_name).contains("Leaves of Spring"));
        assertEquals(Arrays.asList("Tang Gold", "Silk Road Textiles"), titles(data(page, R.id.rec_album_rec, HomeExhibitionDto.Exhibition.class),
                o -> ((HomeExhibitionDto.Exhibition) o).getName()));
    }

    @Test
    public void theNarrationTabShowsFreeScenicsAndPanoramas() {
        View page = show(new NarrationFragment());
        // Waits for the first free scenic's name and for the panorama list, whose VRBean items
        // fill the recyclerview list.
        waitFor(() -> texts(page, R.id.tv_scenic_name1).contains("West Lake Scenic Area")
                && data(page, R.id.recyclerview, VRBean.class) != null);

        assertEquals(Arrays.asList("West Lake Scenic Area", "Ancient City Wall", "Tea Culture Museum", "Provincial History Museum"),
                titles(data(page, R.id.recyclerview, VRBean.class), o -> ((VRBean) o).getName()));
        // the first free card (Hangzhou): the 收听 under the name of its first scenic
        View name = page.findViewById(R.id.tv_scenic_name1);
        // The button is found by position, as the sibling directly after the name view in the same
        // parent, so this lookup depends on that layout order.
        ViewGroup card = (ViewGroup) name.getParent();
        TextView go = (TextView) card.getChildAt(card.indexOfChild(name) + 1);
        assertEquals("收听", go.getText().toString());
        go.performClick();
        waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.bratetra.narration.ui.activity.ScenicHomeActivity2", next.getComponent().getClassName());
        // The scenic id reaches the next screen as a string extra.
        assertEquals("101", next.getStringExtra("id"));
    }

    @Test
    public void theSchoolTabOpensTheCourseRankingAndTodaysFreeLesson() {
        View page = show(new SchoolFragment());
        // The ranking row and today's free lesson both use the tv_title id, so one texts call per
        // title checks that both lists have loaded.
        waitFor(() -> texts(page, R.id.tv_title).contains("Most heard") && texts(page, R.id.tv_title).contains("Lesson 1"));

        // row is limited to rec_rank, so a view with the same text in another list cannot match
        // first.
        row(page.findViewById(R.id.rec_rank), "Most heard").performClick();
        waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        // getIntExtra returns the default 0 when the from extra is missing, so the assertion fails
        // in that case as well as for a wrong value.
        assertEquals(1, shadowOf(controller.get()).getNextStartedActivity().getIntExtra("from", 0));
        row(page.findViewById(R.id.rec_today_free), "Lesson 1").performClick();
        waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.bratetra.course.ui.activity.CoursePlayActivity", next.getComponent().getClassName());
        assertEquals("401", next.getStringExtra("id"));

        // 查看全部 counts the free lessons and opens the list of every course
        TextView all = page.findViewById(R.id.tv_check_all_free);
        // The label's number is built from the free-lesson count, here 5.
        assertEquals("查看全部5个", all.getText().toString());
        all.performClick();
        waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.bratetra.course.ui.activity.CourseCateActivity", next.getComponent().getClassName());
        // Like the course id above, this id is passed as a string extra, not an int.
        assertEquals("0", next.getStringExtra("id"));
    }

    @Test
    public void anAlbumCardWithEmptyPictureAndEditorListsStillShows() {
        // Builds a plain RecyclerView with ProgramRecAdapter and no fragment or backend, so the
        // album can be shaped by hand.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        RecyclerView list = new RecyclerView(controller.get());
        list.setLayoutManager(new LinearLayoutManager(controller.get()));
        ProgramRecAdapter adapter = new ProgramRecAdapter(controller.get());
        list.setAdapter(adapter);
        controller.get().setContentView(list);
        Promote_album_list album = new Promote_album_list();
        album.setTitle("Stories of West Lake");
        // Empty, non-null picture and editor lists are the case under test: binding must still
        // produce a row that shows the title.
        album.setImgs(new ArrayList<>());
        album.setEditors(new ArrayList<>());
        // The adapter receives a mutable ArrayList copy rather than the fixed-size list that
        // Arrays.asList returns.
        adapter.setNewData(new ArrayList<>(Arrays.asList(album)));
        // Runs the pending main-looper work so the RecyclerView lays out and binds the row before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Stories of West Lake"), texts(list, R.id.tv_title));
    }

    @Test
    public void aShorterThemeListHidesTheSlotsAndTagsItNoLongerFills() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        RecyclerView list = new RecyclerView(controller.get());
        list.setLayoutManager(new LinearLayoutManager(controller.get()));
        // The header gets the list only as a parent for inflation and is never attached, so
        // setData's effects are read straight from its view.
        RecommendThemeHeader header = new RecommendThemeHeader(controller.get(), list);
        View view = header.getView();
        header.setData(Arrays.asList(theme("1", "Gardens", "Song", "Ming"), theme("2", "Bridges", "Stone"), theme("3", "Temples", "Tang")));
        // With three themes the third slot is visible; this is the state the next setData must
        // undo.
        assertEquals(View.VISIBLE, view.findViewById(R.id.cltThree).getVisibility());

        // Going from three themes to one must hide the second and third slots; Gardens had two
        // tags, so tv_tag2 was filled, while Tea has only one, so tv_tag2 must be hidden too.
        header.setData(Arrays.asList(theme("4", "Tea", "Leaves")));
        assertEquals("Tea", ((TextView) view.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.cltTwo).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.cltThree).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tv_tag2).getVisibility());
    }

    @Test
    public void anAnswerWithoutThemesHidesTheThemeSection() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        RecyclerView list = new RecyclerView(controller.get());
        list.setLayoutManager(new LinearLayoutManager(controller.get()));
        RecommendThemeHeader header = new RecommendThemeHeader(controller.get(), list);
        View view = header.getView();
        header.setData(Arrays.asList(theme("1", "Gardens", "Song")));
        // lltParent wraps the whole theme section; one theme shows it, then null must hide it
        // instead of leaving the old theme on screen.
        assertEquals(View.VISIBLE, view.findViewById(R.id.lltParent).getVisibility());

        header.setData(null);   // a home answer that has no topic_recommend
        assertEquals(View.GONE, view.findViewById(R.id.lltParent).getVisibility());
    }

    @Test
    public void aThemeWithoutTagsOrAMissingThemeStillLetsTheOthersShow() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        RecyclerView list = new RecyclerView(controller.get());
        list.setLayoutManager(new LinearLayoutManager(controller.get()));
        RecommendThemeHeader header = new RecommendThemeHeader(controller.get(), list);
        View view = header.getView();
        RecommendThemeDto untagged = theme("1", "Gardens");
        untagged.setTag(null);   // an answer that sends no tag list for this theme

        // The first theme has a null tag list and the second entry is null itself: the first slot
        // still shows its title with tv_tag1 hidden, and the third slot is filled from index 2, so
        // slots follow list positions.
        header.setData(Arrays.asList(untagged, null, theme("3", "Temples", "Tang")));
        assertEquals("Gardens", ((TextView) view.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.tv_tag1).getVisibility());
        assertEquals("Temples", ((TextView) view.findViewById(R.id.tvTitle3)).getText().toString());
        assertEquals("Tang", ((TextView) view.findViewById(R.id.tv_tag13)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_tag13).getVisibility());
    }

    /**
     * With no tags the varargs array is empty, giving an empty tag list rather than null, which is
     * why one test sets null itself.
     */
    private static RecommendThemeDto theme(String id, String title, String... tags) {
        RecommendThemeDto theme = new RecommendThemeDto();
        theme.setId(id);
        theme.setTitle(title);
        theme.setTag(Arrays.asList(tags));
        return theme;
    }

    /** The fragment shown in an activity of its own; its view. */
    private View show(androidx.fragment.app.Fragment fragment) {
        // Replaces controller, so tearDown destroys this activity too.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    /** The row of a list that shows this title. */
    private static View row(View view, String title) {
        // Matches the whole text exactly, then climbs parents until the direct child of a
        // RecyclerView, which is the item view; the walk expects the text to sit inside such a
        // row.
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
            View row = view;
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        // Searches depth-first in child order, so the first matching text found decides which row
        // is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = row(((ViewGroup) view).getChildAt(i), title);
                if (row != null) {
                    return row;
                }
            }
        }
        // Null when no TextView under view has exactly this text.
        return null;
    }

    /** The items of a list with this id on the page that holds items of this type, or null while there is none. */
    private static List<?> data(View view, int id, Class<?> type) {
        // Matches only a BaseQuickAdapter list with this id whose first item is of the type; an
        // empty list or one holding other types counts as none, so waitFor keeps polling.
        if (view.getId() == id && view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            List<?> data = ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData();
            if (data != null && !data.isEmpty() && type.isInstance(data.get(0))) {
                return data;
            }
        }
        // Depth-first, so the first list that matches wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                List<?> data = data(((ViewGroup) view).getChildAt(i), id, type);
                if (data != null) {
                    return data;
                }
            }
        }
        return null;
    }

    /**
     * Keeps item order, so the assertions check order as well as content.
     */
    private static List<String> titles(List<?> items, Function<Object, String> title) {
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            out.add(title.apply(o));
        }
        return out;
    }

    /** The texts of every shown TextView with this id under the view. */
    private static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        // isShown needs the view and every ancestor to be visible and attached, so GONE slots and
        // hidden tabs add nothing.
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        // Texts are gathered in depth-first order; a RecyclerView only has views for the rows it
        // has laid out, which the tall w360dp-h4000dp screen helps cover.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }

    /** Lets the backend answer and the main looper run, for at most a few seconds. */
    private static void waitFor(BooleanSupplier done) {
        // Polls for up to 5000 ms of real time: each round sleeps 50 ms so backend threads can
        // answer, then idles the main looper for 20 ms of its clock so posted callbacks and short
        // delays run.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checks once more after the deadline, so a condition met in the last round still passes;
        // otherwise the message names the timeout.
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
