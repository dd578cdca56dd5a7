/*
 * Mutable entry in a playback list. id and parentId are int identifiers, audioUrl points at the
 * audio and img_url at an image. Every field has a setter, so callers can build entries
 * themselves.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 播放列表中的音频
 */
public class PlayingAudioBean implements Serializable {

    private int id;
    /**
     * Defaults to 0 when unset, which cannot be told apart from a real id of 0.
     */
    private int parentId;
    private String audioUrl;
    private String img_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

}
