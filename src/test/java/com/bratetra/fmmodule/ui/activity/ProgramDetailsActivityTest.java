/*
 * Starts AudioService playing programme 5021 of album 502, after giving ShadowMediaPlayer that
 * file's media info. It then opens ProgramDetailsActivity for 5022 and pumps the main looper for a
 * few seconds, so the service's progress updates and the screen's loading both run. Finally it
 * reads the screen's title and scans the started service intents for the last one carrying an
 * audio to play, which must name 5022.
 */
package com.bratetra.fmmodule.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.fmmodule.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A programme opened while another one plays shows its own details and asks the player for itself,
 * though the one still playing keeps reporting its progress until then.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramDetailsActivityTest {

    @Test
    public void aProgrammeOpenedWhileAnotherPlaysShowsAndPlaysItsOwn() throws Exception {
        startBackend();
        Application app = RuntimeEnvironment.getApplication();

        // part 1 of the album plays
        String part1 = APIURL.host + "media/fm-5021.mp3";
        // Registers part 1 with the player shadow, with a duration of 120000 ms and a preparation
        // delay of 50 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(part1), new ShadowMediaPlayer.MediaInfo(120000, 50));
        Intent play = new Intent(app, AudioService.class).putExtra("playAction", "play").putExtra(AudioService.KEY_AUDIO_TO_BE_PLAYED,
                new ExplainAudioBean("", "", "", part1, 5021, 502, 0, AudioPlayManager.FMAUDIO_TYPE));
        // startCommand(0, 1) delivers the play intent with flags 0 and start id 1.
        ServiceController<AudioService> service = Robolectric.buildService(AudioService.class, play).create().startCommand(0, 1);
        // 200 ms of looper time covers the 50 ms preparation, so part 1 is playing before the
        // programme screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // part 2 is opened; part 1 goes on reporting its progress meanwhile
        Intent intent = new Intent(app, ProgramDetailsActivity.class).putExtra("audio_id", 5022).putExtra("album_id", 502);
        ActivityController<ProgramDetailsActivity> controller = Robolectric.buildActivity(ProgramDetailsActivity.class, intent).setup();
        // Each pass sleeps 50 ms of real time so other threads can answer, then advances the main
        // looper by 100 ms. Over about three seconds, the player's progress callbacks keep firing
        // while the screen loads.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals("Night Walks in Xi'an, part 2", ((TextView) controller.get().findViewById(R.id.tvTitle)).getText().toString());
        Intent asked = null;
        // Drains the queue of started services and keeps the last intent that carries an audio, so
        // intents without one are skipped.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            asked = next.hasExtra(AudioService.KEY_AUDIO_TO_BE_PLAYED) ? next : asked;
        }
        // getBroadcastId returns the id of the programme the screen asked the player for.
        assertEquals(5022, ((ExplainAudioBean) asked.getParcelableExtra(AudioService.KEY_AUDIO_TO_BE_PLAYED)).getBroadcastId());
        controller.pause().stop().destroy();
        service.destroy();
    }
}
