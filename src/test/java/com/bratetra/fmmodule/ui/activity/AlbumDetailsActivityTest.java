/*
 * Drives AlbumDetailsActivity under Robolectric for album 502, sent as the "id" extra, with
 * TestSupport.startBackend called before each test. Each test builds the activity through a full
 * setup and polls with waitFor until the asynchronous answers reach the screen. It then checks the
 * intents the screen starts or the dialog it shows. Started intents are read from the activity's
 * shadow, and each one is consumed before the next click is checked.
 */
package com.bratetra.fmmodule.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.FmAlbumItemBean;
import com.bratetra.fmmodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * An album opened from the FM lists shows its programmes; a programme row opens that programme in
 * its album, and "批量下载" opens the download screen with the whole album. Its share dialog offers
 * no 分享卡片, as the album has no card.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumDetailsActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, so each activity finds the backend already answering.
        startBackend();
    }

    /**
     * The row argument is a child index, so this reads only rows the RecyclerView has attached;
     * callers wait for the child count first, or getChildAt returns null.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void theAlbumListsItsProgrammesAndOpensThemAndTheBatchDownload() throws Exception {
        // 502 is the album whose three programmes the later assertions expect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumDetailsActivity.class).putExtra("id", 502);
        ActivityController<AlbumDetailsActivity> controller = Robolectric.buildActivity(AlbumDetailsActivity.class, intent).setup();
        AlbumDetailsActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The programmes arrive asynchronously; until three children are attached, getChildAt(2)
        // below would return null.
        waitFor(() -> list.getChildCount() == 3);

        assertEquals("Night Walks in Xi'an", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Night Walks in Xi'an, part 1", title(list, 0));
        assertEquals("Night Walks in Xi'an, part 3", title(list, 2));

        // Index 1 is the second programme, whose id the started intent carries as 5022.
        list.getChildAt(1).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);   // routes pass the interceptor off the main thread
        // getNextStartedActivity removes the intent from the queue, so the peek for the batch
        // download below sees only the next start.
        Intent programme = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgramDetailsActivity.class.getName(), programme.getComponent().getClassName());
        assertEquals(5022, programme.getIntExtra("audio_id", 0));
        assertEquals(502, programme.getIntExtra("album_id", 0));

        activity.findViewById(R.id.tv_plxz).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgramDownloadActivity.class.getName(), download.getComponent().getClassName());
        // The whole album travels as a Serializable extra, and its three audios match the three
        // rows listed above.
        FmAlbumItemBean album = (FmAlbumItemBean) download.getSerializableExtra("data");
        assertEquals(502, album.getId());
        assertEquals(3, album.getAudios().size());
        controller.pause().stop().destroy();
    }

    @Test
    public void theShareDialogOffersNoCardWithoutOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumDetailsActivity.class).putExtra("id", 502);
        ActivityController<AlbumDetailsActivity> controller = Robolectric.buildActivity(AlbumDetailsActivity.class, intent).setup();
        AlbumDetailsActivity activity = controller.get();
        // The dialog is read with ShadowDialog.getLatestDialog right after the click, with no
        // wait, so the share dialog must be shown synchronously.
        activity.findViewById(R.id.imgShare).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, share.findViewById(R.id.ll_share_to_weixin).getVisibility());
        // GONE rather than INVISIBLE, so the card option takes no space in the dialog.
        assertEquals(View.GONE, share.findViewById(R.id.ll_share_to_card).getVisibility());
        controller.pause().stop().destroy();
    }
}
