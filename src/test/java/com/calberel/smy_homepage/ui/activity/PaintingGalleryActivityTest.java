/*
 * Tests PaintingGalleryActivity against a backend that each test starts itself, with no shared
 * setUp. Each test waits for the first answer and then drives the screen. The drives are moving to
 * the day before and back, opening from a list hand-over, leaving a painting while its
 * high-definition tiles load, recreating with the comment sheet open, and ending the painting's
 * audio through the EventBus. The tile test reads SharedPreference, and the audio test posts on
 * the default EventBus.
 */
package com.calberel.smy_homepage.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.TilesBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.ui.fragment.ListBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The painting of the day with the strip of its works; going to the day before and back shows the
 * painting's works again. A painting opened from the list stays when the days before it come in. Its
 * comment sheet comes back after a rotation.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintingGalleryActivityTest {

    @Test
    public void aPaintingComeBackToShowsItsWorks() throws Exception {
        startBackend();
        PaintingGalleryActivity activity = Robolectric.buildActivity(PaintingGalleryActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title_bao);
        RecyclerView works = activity.findViewById(R.id.rv_painting);
        // A non-empty strip means the painting of the day and its works have arrived.
        assertTrue("no answer in time", waitFor(() -> works.getAdapter().getItemCount() > 0));
        // Kept so the moves below can tell which day is shown.
        String latest = title.getText().toString();

        activity.findViewById(R.id.iv_prev_bao).performClick();
        // A changed title means the day before has replaced the latest painting.
        assertTrue("no answer in time", waitFor(() -> !latest.equals(title.getText().toString())));
        assertEquals(1, works.getAdapter().getItemCount());

        activity.findViewById(R.id.iv_next_bao).performClick();
        assertTrue("no answer in time", waitFor(() -> latest.equals(title.getText().toString())));
        // Back on the latest painting, one item rather than two shows the strip was filled anew,
        // not added to.
        assertEquals(1, works.getAdapter().getItemCount());
    }

    @Test
    public void aPaintingOpenedFromTheListStaysWhenTheDaysBeforeItComeIn() throws Exception {
        startBackend();
        PaintingGalleryActivity latest = Robolectric.buildActivity(PaintingGalleryActivity.class).setup().get();
        // Two or more entries mean at least one earlier day is available to choose.
        assertTrue("no answer in time", waitFor(() -> latest.initBeanList.size() > 1));
        BaoBean chosen = latest.initBeanList.get(1);   // a painting with a day before it, handed over as the list does
        // A one-item list, as the list screen hands over, so the earlier days must come from a
        // later load.
        Intent intent = new Intent().putExtra("bean", chosen).putExtra("beanList", new ArrayList<>(Arrays.asList(chosen)));
        PaintingGalleryActivity activity = Robolectric.buildActivity(PaintingGalleryActivity.class, intent).setup().get();
        assertTrue("no answer in time", waitFor(() -> activity.initBeanList.size() > 1));

        // Loading those earlier days must not move curBean off the object passed in.
        assertSame(chosen, activity.curBean);
    }

    @Test
    public void aPaintingLeftWhileItsTilesLoadGivesWayToTheDayBefore() throws Exception {
        // The returned host is the base the tile URL below is built on.
        String host = startBackend();
        PaintingGalleryActivity activity = Robolectric.buildActivity(PaintingGalleryActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title_bao);
        assertTrue("no answer in time", waitFor(() -> title.getText().length() > 0));
        String latest = title.getText().toString();
        // the painting shown comes in high definition as one tile
        TilesBean tiles = new TilesBean();
        tiles.setTiles_row(1);
        tiles.setTiles_col(1);
        tiles.setImg_width(1);
        tiles.setImg_height(1);
        tiles.setSave_dir(host + "img/tiles-" + activity.curBean.getId() + "/");
        // Set on curBean, the painting shown, so the high-definition tap below fetches this tile
        // for it.
        activity.curBean.setTiles(Arrays.asList(tiles));

        activity.findViewById(R.id.iv_load_gq).performClick();
        // The move comes right after the load starts, while the tile is still on its way.
        activity.findViewById(R.id.iv_prev_bao).performClick();   // the day before, which has no tiles, before the tile is in
        // The title changes on the click itself, before any answer.
        assertNotEquals(latest, title.getText().toString());
        // The condition never holds, so this waits the full 1000 ms while the tile's answer comes
        // in.
        waitFor(() -> false, 1000);   // the tile comes in

        // The late tile must not bring back the painting that was left.
        assertNotEquals(latest, title.getText().toString());
        // A null LocalHDBean shows no stitched picture was stored for the painting left.
        assertNull(SharedPreference.getObject(activity, SharedPreference.LocalHDBean));   // nothing stitched or saved for it
    }

    @Test
    public void thePaintingsCommentSheetComesBackAfterARotation() throws Exception {
        startBackend();
        ActivityController<PaintingGalleryActivity> controller = Robolectric.buildActivity(PaintingGalleryActivity.class).setup();
        TextView title = controller.get().findViewById(R.id.tv_title_bao);
        assertTrue("no answer in time", waitFor(() -> title.getText().length() > 0));
        controller.get().findViewById(R.id.imgPl).performClick();
        // Gives the sheet 300 ms to open before the activity is rebuilt.
        waitFor(() -> false, 300);

        // recreate destroys the activity and builds a new one, and controller.get() returns the
        // new one from here on.
        controller.recreate();
        // Found by its tag in the new activity's fragment manager, so the sheet was restored
        // there, not reopened by the test.
        ListBottomSheetDialogFragment sheet = (ListBottomSheetDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("ListBottomSheetDialogFragment");
        assertTrue(sheet.getDialog().isShowing());
    }

    @Test
    public void thePlayIconStopsWhenThePaintingsAudioEnds() throws Exception {
        startBackend();
        ActivityController<PaintingGalleryActivity> controller = Robolectric.buildActivity(PaintingGalleryActivity.class).setup();
        PaintingGalleryActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.tv_title_bao);
        assertTrue("no answer in time", waitFor(() -> title.getText().length() > 0));
        activity.findViewById(R.id.layout_audio).performClick();
        ImageView icon = activity.findViewById(R.id.iv_audio);
        assertTrue(icon.getDrawable() instanceof AnimationDrawable);

        // Only the audio URL is set, with the current painting's own, so the end event matches the
        // audio playing.
        ExplainAudioBean audio = new ExplainAudioBean("", "", "", activity.curBean.getAudio_url(), 0, 0, 0, 0);
        AudioEvent end = new AudioEvent();
        end.setCode(AudioEvent.PLAY_END);
        end.setExplainAudioBean(audio);
        EventBus.getDefault().post(end);

        assertFalse(icon.getDrawable() instanceof AnimationDrawable);
        // Takes the activity through pause, stop and destroy, so it is not left running after the
        // test.
        controller.pause().stop().destroy();
    }
}
