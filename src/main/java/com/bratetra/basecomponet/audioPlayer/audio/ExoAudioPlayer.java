/*
 * Plays one audio source with a single reusable MediaPlayer and reports readiness and completion
 * through Listener. Callers set url, then call prepare(), which creates or resets the player,
 * installs its callbacks and starts asynchronous preparation. Until the prepared callback sets the
 * flag, playback controls do nothing and position queries return 0. An error clears the flag and
 * posts an AudioEvent with PLAY_ERROR and the current explainAudioBean on the default EventBus.
 * The other fields only hold metadata supplied by callers.
 */
package com.bratetra.basecomponet.audioPlayer.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.utils.data.XLog;

import org.greenrobot.eventbus.EventBus;

/**
 * 单个音频的播放器，基于 android.media.MediaPlayer。
 * setUrl 之后 prepare() 异步准备，准备完成回调 Listener.onPrepared，播放结束回调 Listener.onCompletion。
 */
public class ExoAudioPlayer {

    public interface Listener {
        void onCompletion();

        void onPrepared();
    }

    private MediaPlayer mediaPlayer;
    /**
     * Set only by the prepared callback and cleared by prepare, error and release; it guards every
     * MediaPlayer call that is not valid before preparation.
     */
    private boolean prepared = false;
    private Listener listener;
    private ExplainAudioBean explainAudioBean;

    private String url;
    private String image_url;
    private String name;
    private int type;
    private int scenic_id;
    private int spot_id;
    private int broadcastId;

    /**
     * 播放本地路径或 http 地址，MediaPlayer 不需要 context；参数保留给调用方。
     */
    public ExoAudioPlayer(Context context) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 用当前 url 重新准备播放器；旧的音频会被停掉。
     */
    public void prepare() throws java.io.IOException {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build());
            }
        } else {
            // reset returns the existing player to idle, dropping the previous source, so
            // setDataSource can be called again.
            mediaPlayer.reset();
        }
        prepared = false;
        // Each callback compares this captured instance with the field and ignores events from a
        // player that release has since replaced with a new one.
        final MediaPlayer player = mediaPlayer;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (player != mediaPlayer) return;
                prepared = true;
                if (listener != null) {
                    listener.onPrepared();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (player != mediaPlayer) return;
                if (listener != null) {
                    listener.onCompletion();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                XLog.e("ExoAudioPlayer", "error " + what + "," + extra + " url=" + url);
                prepared = false;
                AudioEvent event = new AudioEvent();
                event.setCode(AudioEvent.PLAY_ERROR);
                event.setExplainAudioBean(explainAudioBean);
                EventBus.getDefault().post(event);
                // Returning true marks the error handled, so MediaPlayer does not also call
                // onCompletion.
                return true;
            }
        });
        // An unreadable source throws IOException to the caller here; prepared stays false.
        player.setDataSource(url);
        player.prepareAsync();
    }

    public void start() {
        // A call made before the prepared callback is dropped, so callers start playback from
        // Listener.onPrepared.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * 停止播放；toStart 为 true 时回到开头。播放器仍保持准备好的状态，可以再次 start。
     */
    public void stop(boolean toStart) {
        // Pauses instead of calling MediaPlayer.stop, which keeps the player prepared so start
        // works again without another prepare.
        if (mediaPlayer != null && prepared) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            if (toStart) {
                mediaPlayer.seekTo(0);
            }
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cleared even when no player existed.
        prepared = false;
    }

    public void seekTo(int position) {
        if (mediaPlayer != null && prepared) {
            int duration = mediaPlayer.getDuration();
            if (position < 0) position = 0;
            // e.g. a duration of 60000 and a position of 75000 seek to 60000; a negative position
            // goes to 0; an unknown duration (0 or less) sets no upper bound.
            if (duration > 0 && position > duration) position = duration;
            mediaPlayer.seekTo(position);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    /**
     * 倍速播放（Android 6.0 起）。
     */
    public void setSpeed(float speed) {
        if (mediaPlayer != null && prepared && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reads the state before the change so that a paused player can be paused again
            // afterwards.
            boolean playing = mediaPlayer.isPlaying();
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            if (params == null) {
                // Falls back to default parameters when the player returns none.
                params = new PlaybackParams();
            }
            mediaPlayer.setPlaybackParams(params.setSpeed(speed));
            // setPlaybackParams 会让暂停中的播放器开始播放，保持原来的状态
            if (!playing && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    public ExplainAudioBean getExplainAudioBean() {
        return explainAudioBean;
    }

    public void setExplainAudioBean(ExplainAudioBean explainAudioBean) {
        this.explainAudioBean = explainAudioBean;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public int getSpot_id() {
        return spot_id;
    }

    public void setSpot_id(int spot_id) {
        this.spot_id = spot_id;
    }

    public int getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(int broadcastId) {
        this.broadcastId = broadcastId;
    }
}
