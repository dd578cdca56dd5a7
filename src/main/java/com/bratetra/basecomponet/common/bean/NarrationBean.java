/*
 * Read-only narration entry holding an id, a title and the audio_url to play.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 讲解
 */
public class NarrationBean implements Serializable {

    private String id;
    private String title;
    /**
     * Stored as a plain string. No format check is made here.
     */
    private String audio_url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAudio_url() {
        return audio_url;
    }

}
