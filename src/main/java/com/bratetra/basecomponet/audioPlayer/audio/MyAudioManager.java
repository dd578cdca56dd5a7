/*
 * Reports the music stream's current volume as a fraction of its maximum, read from the system
 * AudioManager.
 */
package com.bratetra.basecomponet.audioPlayer.audio;

import android.content.Context;
import android.media.AudioManager;

import com.bratetra.basecomponet.common.utils.data.XLog;

public class MyAudioManager {
private Context mContext;
    public MyAudioManager(Context context) {
        this.mContext = context;
    }

    public double getCurrentVolume() {

        AudioManager audioManager = (AudioManager) mContext
                .getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);

        // For example, current 7 of max 15 gives about 0.467. If max were 0, double division would
        // give NaN or Infinity rather than throw.
        double volumeNum = (double) current / (double) max;
        XLog.i("ycc","currentvo=="+max+"###"+current+"###"+volumeNum);
        return (double) current / (double) max;
    }
}
