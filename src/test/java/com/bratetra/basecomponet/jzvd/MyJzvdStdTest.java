/*
 * Swaps the shared JZMediaManager media interface for a stub that records the last volume set. It
 * then plays a MyJzvdStd in a real activity, first through the muted autoplay start and then
 * through a user start, and checks the volume after each. setUp saves the real interface and
 * installs the stub; tearDown releases all videos and puts the saved interface back.
 */
package com.bratetra.basecomponet.jzvd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.Surface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;

/** The scenic page's header video: muted autoplay, and sound when the user starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyJzvdStdTest {

    /** The media player, reduced to the volume the player last set. */
    private static class Player extends JZMediaInterface {
        /**
         * -1 means setVolume was never called; only the left channel value is kept.
         */
        float volume = -1f;

        @Override public void start() { }
        /**
         * prepare does nothing, so no prepared callback comes from the stub, and the test calls
         * onPrepared itself.
         */
        @Override public void prepare() { }
        @Override public void pause() { }
        @Override public boolean isPlaying() { return false; }
        @Override public void seekTo(long time) { }
        @Override public void release() { }
        @Override public long getCurrentPosition() { return 0; }
        @Override public long getDuration() { return 0; }
        @Override public void setSurface(Surface surface) { }
        @Override public void setVolume(float leftVolume, float rightVolume) { volume = leftVolume; }
        @Override public void setSpeed(float speed) { }
    }

    private JZMediaInterface mediaPlayer;
    private final Player player = new Player();

    @Before
    public void setUp() {
        mediaPlayer = JZMediaManager.instance().jzMediaInterface;
        JZMediaManager.instance().jzMediaInterface = player;
    }

    @After
    public void tearDown() {
        Jzvd.releaseAllVideos();
        // The manager is one shared instance, so restoring the saved interface keeps the stub out
        // of later tests.
        JZMediaManager.instance().jzMediaInterface = mediaPlayer;
    }

    @Test
    public void aStartAfterTheMutedAutoplayPlaysWithSound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyJzvdStd video = new MyJzvdStd(activity);
        activity.setContentView(video);
        video.setUp(new JZDataSource("http://127.0.0.1/scenic.mp4", "标题"), Jzvd.SCREEN_WINDOW_NORMAL);

        video.startVideoNoSound();
        // After the hand-made prepared callback, the muted start must have left the volume at 0.
        video.onPrepared();
        assertEquals("the autoplay is muted", 0f, player.volume, 0f);

        // the user starts the video again, as the start button does
        video.startVideo();
        video.onPrepared();
        assertEquals("the user's start has sound", 1f, player.volume, 0f);
    }
}
