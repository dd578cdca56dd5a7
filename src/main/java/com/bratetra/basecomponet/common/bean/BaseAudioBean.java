/*
 * Serializable base for audio entries holding an id, a display name and a URL. The fields are
 * protected, so subclasses can reach them directly.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class BaseAudioBean implements Serializable {
    protected int id;
    protected String audioName;
    protected String url;

    public int getId() {
        return id;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints all three fields; a null name or url shows as null inside quotes.
        return "BaseAudioBean{" +
                "id=" + id +
                ", audioName='" + audioName + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
