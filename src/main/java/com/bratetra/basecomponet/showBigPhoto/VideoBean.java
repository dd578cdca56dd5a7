/*
 * Serializable data holder for one video entry; each getter returns exactly what its setter
 * stored, every field is null until set, and nothing is checked or converted.
 */
package com.bratetra.basecomponet.showBigPhoto;

import java.io.Serializable;

/**
 * 视频信息：封面 pic_url、播放地址 vod_url、标题、简介、作者及头像。
 */
public class VideoBean implements Serializable {
    private String pic_url;
    /**
     * Both addresses are plain strings; nothing here checks that they are valid or non-empty.
     */
    private String vod_url;
    private String name;
    private String brief;
    private String author;
    /**
     * avatar_url belongs with author, but the two are set separately and can be out of step.
     */
    private String avatar_url;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getVod_url() {
        return vod_url;
    }

    public void setVod_url(String vod_url) {
        this.vod_url = vod_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }
}
