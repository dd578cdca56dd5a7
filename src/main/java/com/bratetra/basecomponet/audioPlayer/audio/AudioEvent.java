/*
 * Message posted on EventBus with a playback status code (one of the PLAY_ constants) and the
 * audio it refers to. The fields are public and also have getters and setters. ExoAudioPlayer
 * posts one with PLAY_ERROR when MediaPlayer reports an error.
 */
package com.bratetra.basecomponet.audioPlayer.audio;

import com.bratetra.basecomponet.common.bean.ExplainAudioBean;

/**
 * AudioService 通过 EventBus 发出的播放状态事件：code 为播放状态，explainAudioBean 为当前音频。
 */
public class AudioEvent {

    public static final int PLAY_LOADING = 0;
    public static final int PLAY_PLAYING = 1;
    public static final int PLAY_PAUSE = 2;
    public static final int PLAY_END = 3;
    public static final int PLAY_ERROR = 4;

    public int code;
    public ExplainAudioBean explainAudioBean;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ExplainAudioBean getExplainAudioBean() {
        return explainAudioBean;
    }

    public void setExplainAudioBean(ExplainAudioBean explainAudioBean) {
        this.explainAudioBean = explainAudioBean;
    }
}
