/*
 * Carries one audio item: its label, URL, count text and id, plus flags for whether it is playing,
 * has been played or has shown an alert.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class AudioBean implements Serializable {
    private String lable;
    /**
     * Starts as an empty string, and getAudio_url turns a null stored later back into empty, so
     * that getter never returns null.
     */
    private String audio_url = "";
    private String audio_count;
    private boolean is_playing;
    private boolean is_played = false;
    private boolean is_alert = false;
    private int audio_id;

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }

    /**
     * setLable and setLabel both write the same field, and getLabel reads it.
     */
    public void setLable(String lable) {
        this.lable = lable;
    }

    public int getAudio_id() {
        return audio_id;
    }

    public String getLabel() {
        return lable;
    }

    public boolean is_alert() {
        return is_alert;
    }

    public void setIs_alert(boolean is_alert) {
        this.is_alert = is_alert;
    }

    public String getAudio_url() {
        // A null stored by setAudio_url is replaced here with an empty string and kept that way,
        // so the field is repaired on its first read.
        if (audio_url == null) {
            audio_url = "";
        }
        return audio_url;
    }

    public String getAudio_count() {
        return audio_count;
    }

    public void setLabel(String label) {
        this.lable = label;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setAudio_count(String audio_count) {
        this.audio_count = audio_count;
    }

    public boolean is_playing() {
        return is_playing;
    }

    public void setIs_played(boolean is_played) {
        this.is_played = is_played;
    }

    public boolean is_played() {
        return is_played;
    }

    public void setIs_playing(boolean is_playing) {
        this.is_playing = is_playing;
    }

    @Override
    public String toString() {
        // Prints only the label, URL and count; the id and the three flags are left out.
        return "AudioBean{" +
                "label='" + lable + '\'' +
                ", audio_url='" + audio_url + '\'' +
                ", audio_count='" + audio_count + '\'' +
                '}';
    }
}
