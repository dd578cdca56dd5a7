/*
 * Opens the audio screen for scenic 101 as a guest, using a backend started once for the whole
 * class. The helper open waits until the spot list holds three items. The playback test stands in
 * for the system: it builds AudioService from the intent the play button started, and it tells
 * Robolectric's MediaPlayer how long the audio is. Time passes only through idle, which advances
 * the main looper. waitFor mixes real sleeps with looper time so that both backend threads and UI
 * posts make progress. tearDown destroys whatever the test created.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.narration.R;
import com.calberel.project.TestSupport;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * A guest opens the audio screen of West Lake (scenic 101): its spot list comes from the local
 * backend, the free spot can be played and the paid ones stay locked.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotPlayActivityTest {

    /**
     * This is kept so tearDown can destroy the activity after each test.
     */
    private ActivityController<SpotPlayActivity> controller;
    /**
     * This stays null in the list test, which never builds the service.
     */
    private ServiceController<AudioService> service;

    /**
     * This runs once before all tests, so both tests share one backend.
     */
    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // The service is destroyed before the activity.
        if (service != null) {
            service.destroy();
        }
        if (controller != null) {
            controller.destroy();
        }
    }

    private SpotPlayActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpotPlayActivity.class).putExtra("id", "101");
        controller = Robolectric.buildActivity(SpotPlayActivity.class, intent).setup();
        SpotPlayActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Three is the number of spots scenic 101 is expected to have.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return activity;
    }

    @Test
    public void theSpotListShowsEverySpotAndLocksThePaidOnes() {
        SpotPlayActivity activity = open();
        // The rows are built through the adapter, not taken from laid-out children, so all three
        // rows are checked even if some are off screen.
        List<View> rows = rows(activity.findViewById(R.id.recyclerview));

        assertEquals("全部讲解点（3）", text(activity.findViewById(R.id.tvAudioCount)));
        assertEquals("Broken Bridge", text(activity.findViewById(R.id.tvTitle)));
        String[] names = {"Broken Bridge", "Leifeng Pagoda", "Su Causeway"};
        for (int i = 0; i < names.length; i++) {
            View row = rows.get(i);
            assertEquals(names[i], text(row.findViewById(com.calberel.smy_basemodule.R.id.tv_name)));
            // Only the first spot is free. The trial tag and play icon must show exactly for the
            // free spot, and the lock exactly for the paid ones.
            boolean free = i == 0;
            assertEquals(free, row.findViewById(com.calberel.smy_basemodule.R.id.tv_trial_tag).getVisibility() == View.VISIBLE);
            assertEquals(free, row.findViewById(com.calberel.smy_basemodule.R.id.iv_play).getVisibility() == View.VISIBLE);
            assertEquals(!free, row.findViewById(com.calberel.smy_basemodule.R.id.iv_lock).getVisibility() == View.VISIBLE);
        }

        // the next spot is a paid one: it is not played, the guest is told to buy it
        drainStartedServices();
        activity.findViewById(R.id.ivNextAudio).performClick();
        assertEquals("需购买才能使用", ShadowToast.getTextOfLatestToast());
        assertEquals("Broken Bridge", text(activity.findViewById(R.id.tvTitle)));
        // A paid spot must start no service at all.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void thePlayButtonPlaysTheFreeSpotsAudioToItsEnd() throws Exception {
        SpotPlayActivity activity = open();
        // The free spot's audio is served at this URL. The same string is registered with the
        // player and compared with the URL the player reports.
        String url = APIURL.host + "media/spot-1001.mp3";
        // Robolectric's MediaPlayer decodes nothing: it is told the length of the WAV the backend serves
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(wavDurationMs(url), 50));
        ImageView play = activity.findViewById(R.id.imgPlay);

        drainStartedServices();
        play.performClick();
        // The play button sends its command to AudioService as a started-service intent, which is
        // taken from the queue here.
        Intent command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the play button starts AudioService", command);
        // The service is created and handed the command, with flags 0 and start id 1, as the
        // system would do.
        service = Robolectric.buildService(AudioService.class, command).create();
        service.startCommand(0, 1);
        // 200 ms of looper time lets the player prepare and start.
        idle(200);

        assertTrue(AudioService.mMediaPlayer.isPlaying());
        assertEquals(url, AudioService.mMediaPlayer.getUrl());
        // The icon is identified by the resource id its drawable was created from.
        assertEquals(R.mipmap.icon_stop, shadowOf(play.getDrawable()).getCreatedFromResId());

        // The test relies on the audio ending within the 1700 ms of looper time advanced since it
        // started.
        idle(1500);
        assertEquals("the end shows the play icon again", R.mipmap.icon_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    /** The rows of the list as its adapter makes them. */
    @SuppressWarnings("unchecked")
    private static List<View> rows(RecyclerView list) {
        // The cast is unchecked because getAdapter returns a raw adapter type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is created with its position's view type and then bound to that position,
            // as the list itself would do.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static void drainStartedServices() {
        // Each call removes one queued intent, so the loop ends when the queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // services the app started before
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the backend answer and the main looper run, for at most a few seconds. */
    private static void waitFor(BooleanSupplier done) {
        // The deadline is five seconds of wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                // The real sleep gives backend threads time to answer. idle(20) then runs the
                // main-looper work their answers posted.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(20);
        }
        // After a timeout, this final check fails with a message.
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** Length in ms of the PCM WAV served at this URL, from its byte rate and data size. */
    private static int wavDurationMs(String url) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            byte[] buf = new byte[4096];
            // Reading stops when read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        ByteBuffer wav = ByteBuffer.wrap(bytes.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        // In a canonical 44-byte PCM WAV header, offset 28 holds the byte rate and offset 40 the
        // data size, both little-endian. The duration in ms is size × 1000 / rate, computed in
        // long. For example, 88200 data bytes at 88200 bytes/s give 1000 ms.
        return (int) (wav.getInt(40) * 1000L / wav.getInt(28));
    }
}
