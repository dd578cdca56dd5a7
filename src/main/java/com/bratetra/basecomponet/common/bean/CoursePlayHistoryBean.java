/*
 * Serializable play-history entry in which id, name and a long timeStamp have setters, while
 * album_id has only a getter and so stays null unless set some other way.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 最近播放的课程（SharedPreference 保存）
 */
public class CoursePlayHistoryBean implements Serializable {

    private String id;
    private String album_id;
    private String name;
    private long timeStamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

}
