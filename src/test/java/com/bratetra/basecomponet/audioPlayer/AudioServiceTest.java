/*
 * Drives AudioService under Robolectric the way the app does: AudioPlayManager queues a start
 * intent, nextServiceIntent takes it, and the test delivers it with startCommand. idle then
 * advances the main looper so the shadow MediaPlayer prepares and plays. A Recorder subscribed to
 * EventBus keeps the codes of posted AudioEvents, and the static AudioService.mMediaPlayer is read
 * for state, URL, duration and position. Each test writes a two-second WAV and registers its
 * length with ShadowMediaPlayer, since the shadow plays nothing and only follows the registered
 * media info. Setup and teardown register and unregister the Recorder and destroy the service, so
 * neither outlives its test.
 */
package com.bratetra.basecomponet.audioPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.PlayingAudioBean;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * AudioPlayManager sends play commands to AudioService, which plays the audio through
 * ExoAudioPlayer and reports its state as AudioEvent on EventBus: play, pause, play again, end; a
 * programme plays on when its album's play list arrives while it prepares, and so does the next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioServiceTest {

    /** Collects the codes of the AudioEvents posted for the audio under test. */
    public static class Recorder {
        /**
         * Codes in posting order. A test checks the last one and whether an error code appeared at
         * all.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onAudioEvent(AudioEvent event) {
            codes.add(event.getCode());
        }

        /**
         * Returns -1 when nothing has been posted, so an assertion against a real code fails
         * instead of throwing.
         */
        int last() {
            return codes.isEmpty() ? -1 : codes.get(codes.size() - 1);
        }
    }

    private final Recorder recorder = new Recorder();
    private Activity activity;
    private ServiceController<AudioService> service;
    private File wav;

    @Before
    public void setUp() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A fresh file in the app's files directory; writeWav creates the guide folder.
        wav = new File(app.getFilesDir(), "guide/spot_1.wav");
        // 8000 samples per second for 2 seconds, so the registered duration is 2000 ms.
        writeWav(wav, 8000, 2);
        // Robolectric's MediaPlayer decodes nothing; it is told the length read from the WAV header.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(wavDurationMs(wav), 50));
        // Registered before any play command, so the first PLAY_PLAYING is captured.
        EventBus.getDefault().register(recorder);
    }

    @After
    public void tearDown() {
        // Unregistered so this Recorder stops receiving events from other tests on the shared
        // default EventBus.
        EventBus.getDefault().unregister(recorder);
        // service stays null if a test fails before building it.
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void playPauseResumeAndEnd() {
        ExplainAudioBean bean = new ExplainAudioBean("讲解", "", "", wav.getAbsolutePath(), 11, 12, 13, 1);
        bean.setParentId(13);

        // playAudio only starts the service. The test builds the service from the intent it queued
        // and delivers that intent as start id 1.
        AudioPlayManager.playAudio(activity, bean, "play");
        service = Robolectric.buildService(AudioService.class, nextServiceIntent()).create();
        service.startCommand(0, 1);
        // 200 ms covers the 50 ms preparation delay given to the media info, after which the
        // service starts playback.
        idle(200);
        assertTrue("playing after prepare", playing());
        assertEquals(AudioEvent.PLAY_PLAYING, recorder.last());
        assertEquals(wav.getAbsolutePath(), AudioService.mMediaPlayer.getUrl());
        // 2000 ms is the length read from the WAV header: 32000 data bytes at 16000 bytes per
        // second.
        assertEquals(2000, AudioService.mMediaPlayer.getDuration());

        // 500 more ms of playing must move the shadow player's position forward.
        idle(500);
        int position = AudioService.mMediaPlayer.getCurrentPosition();
        assertTrue("position advances while playing: " + position, position > 0);

        // toggle on the same audio pauses it
        AudioPlayManager.playAudio(activity, bean, "toggle");
        // Each later command reuses the same service with the next queued intent and a new start
        // id.
        service.withIntent(nextServiceIntent()).startCommand(0, 2);
        assertEquals(AudioEvent.PLAY_PAUSE, recorder.last());
        assertFalse(playing());
        // 3000 ms is longer than the whole file, so a player that kept running would have reached
        // the end. The position check allows a 100 ms tolerance.
        idle(3000);
        assertEquals("a paused player stays put", position, AudioService.mMediaPlayer.getCurrentPosition(), 100);
        assertEquals(AudioEvent.PLAY_PAUSE, recorder.last());

        // toggle again resumes; playing to the end posts PLAY_END and drops the player
        AudioPlayManager.playAudio(activity, bean, "toggle");
        service.withIntent(nextServiceIntent()).startCommand(0, 3);
        assertEquals(AudioEvent.PLAY_PLAYING, recorder.last());
        assertTrue(playing());
        // Playback resumed at about 500 ms, leaving about 1500 ms, so 2500 ms reaches the end.
        idle(2500);
        assertEquals(AudioEvent.PLAY_END, recorder.last());
        // The service clears its static player after the end.
        assertNull(AudioService.mMediaPlayer);
        assertFalse(recorder.codes.contains(AudioEvent.PLAY_ERROR));
    }

    /**
     * An album of two programmes (ids 21 and 22, album 20): the wav, then second, written here. As
     * the programme screen does, the first is played, then the album is handed over as the play list.
     */
    private PlayingAudioList playAlbumOf(File second) throws IOException {
        writeWav(second, 8000, 2);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(wavDurationMs(second), 50));
        PlayingAudioList album = new PlayingAudioList();
        for (File file : new File[] {wav, second}) {
            PlayingAudioBean programme = new PlayingAudioBean();
            // Ids follow the list size: 21 for the wav and 22 for second, both in album 20.
            programme.setId(album.getAudioPlayList().size() + 21);
            programme.setParentId(20);
            programme.setAudioUrl(file.getAbsolutePath());
            album.getAudioPlayList().add(programme);
        }
        // Mirrors the first album programme (id 21, parent 20) with the FM audio type.
        AudioPlayManager.playAudio(activity, new ExplainAudioBean("", "", "", wav.getAbsolutePath(), 21, 20, 0, AudioPlayManager.FMAUDIO_TYPE), "play");
        service = Robolectric.buildService(AudioService.class, nextServiceIntent()).create();
        service.startCommand(0, 1);
        // There is no idle between the two commands, so the play list arrives while the first
        // programme is still preparing.
        AudioPlayManager.setPlayList(activity, album);
        service.withIntent(nextServiceIntent()).startCommand(0, 2);
        return album;
    }

    @Test
    public void aPlayListSentWhileAProgrammePreparesLeavesItToPlay() throws IOException {
        File second = new File(wav.getParentFile(), "fm_2.wav");
        PlayingAudioList album = playAlbumOf(second);
        idle(200);
        assertTrue("playing after prepare", playing());

        // 下一个, and the list again while the next one prepares
        AudioPlayManager.playAction(activity, "next");
        service.withIntent(nextServiceIntent()).startCommand(0, 3);
        // The same happens for the next programme: the list is resent before the looper runs its
        // preparation.
        AudioPlayManager.setPlayList(activity, album);
        service.withIntent(nextServiceIntent()).startCommand(0, 4);
        idle(200);
        assertTrue("the next one plays", playing());
        // The player now holds the second file, so "next" moved along the list rather than
        // restarting the first.
        assertEquals(second.getAbsolutePath(), AudioService.mMediaPlayer.getUrl());
    }

    @Test
    public void aMediaButtonAfterNextPausesTheNextOne() throws IOException {
        File second = new File(wav.getParentFile(), "fm_2.wav");
        playAlbumOf(second);
        AudioPlayManager.playAction(activity, "next");
        service.withIntent(nextServiceIntent()).startCommand(0, 3);
        idle(200);
        assertTrue("the next one plays", playing());

        // the headset's play/pause button, as MediaIntentReceiver sends it
        Intent button = new Intent(RuntimeEnvironment.getApplication(), AudioService.class)
                .putExtra("playAction", "toggle").putExtra(AudioService.KEY_FROM_MEDIA_BUTTON, true);
        // Built directly instead of through AudioPlayManager, so no queued intent is taken for it.
        service.withIntent(button).startCommand(0, 4);
        idle(200);
        assertFalse("the button pauses the one playing", playing());
        // Pausing keeps the player on the second file instead of going back to the first.
        assertEquals(second.getAbsolutePath(), AudioService.mMediaPlayer.getUrl());
    }

    private static boolean playing() {
        // mMediaPlayer is null before a service plays and after the end, which counts as not
        // playing.
        return AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.isPlaying();
    }

    private Intent nextServiceIntent() {
        // Takes the next queued start intent. It fails if AudioPlayManager queued none or targeted
        // another component.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("AudioPlayManager started AudioService", intent);
        assertEquals(AudioService.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void idle(long millis) {
        // Advances the main looper's clock and runs everything due within that time, including the
        // shadow player's progress and callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Writes a mono 16-bit PCM WAV of the given length: a 440 Hz tone. */
    private static void writeWav(File file, int sampleRate, int seconds) throws IOException {
        // Creates missing folders, such as guide, before opening the file.
        file.getParentFile().mkdirs();
        // Mono 16-bit audio uses two bytes per sample, so 2 s at 8000 Hz is 16000 samples and
        // 32000 bytes.
        int samples = sampleRate * seconds;
        int dataSize = samples * 2;
        // DataOutputStream writes big-endian, so every number is byte-reversed into the
        // little-endian order the WAV header uses.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            // The RIFF size counts everything after this field: the 36 remaining header bytes plus
            // the data.
            out.writeInt(Integer.reverseBytes(36 + dataSize));
            out.writeBytes("WAVEfmt ");
            // The fmt chunk is 16 bytes, followed by format 1 (PCM) and 1 channel.
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(sampleRate));
            // Byte rate is the sample rate × 2 bytes per mono sample, followed by block align 2
            // and 16 bits per sample.
            out.writeInt(Integer.reverseBytes(sampleRate * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(dataSize));
            for (int i = 0; i < samples; i++) {
                // An amplitude of 8000 stays well inside the 16-bit range of ±32767.
                short s = (short) (Math.sin(2 * Math.PI * 440 * i / sampleRate) * 8000);
                out.writeShort(Short.reverseBytes(s));
            }
        }
    }

    /** Length of a PCM WAV in ms, from its byte rate and data chunk size. */
    private static int wavDurationMs(File file) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            // In this 44-byte header the byte rate sits at offset 28 and the data size at offset
            // 40.
            in.seek(28);
            int byteRate = Integer.reverseBytes(in.readInt());
            in.seek(40);
            int dataSize = Integer.reverseBytes(in.readInt());
            // Multiplying as long keeps dataSize × 1000 from overflowing int; 32000 × 1000 / 16000
            // = 2000 ms.
            return (int) (dataSize * 1000L / byteRate);
        }
    }
}
