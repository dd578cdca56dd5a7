/*
 * Serializable data holder for one picture, with getters and setters that store and return values
 * unchanged; nothing is checked or converted.
 */
package com.bratetra.basecomponet.showBigPhoto;

import java.io.Serializable;

/**
 * 图片信息：网络地址 pic_url / img_url、宽高（接口返回字符串）、本地资源 pic_res，is_video_cover 为 1 时是视频封面。
 */
public class PicBean implements Serializable {
    /**
     * pic_url and img_url are separate fields, and neither falls back to the other here.
     */
    private String pic_url;
    private String img_url;
    /**
     * Width and height stay text; nothing here parses them, so a caller that needs numbers must
     * convert them and handle null or non-numeric values.
     */
    private String width;
    private String height;
    private String name;
    private String nickname;
    /**
     * Stays 0 until set, which does not mark a video cover.
     */
    private int is_video_cover;
    private int pic_res;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIs_video_cover() {
        return is_video_cover;
    }

    public void setIs_video_cover(int is_video_cover) {
        this.is_video_cover = is_video_cover;
    }

    public int getPic_res() {
        return pic_res;
    }

    public void setPic_res(int pic_res) {
        this.pic_res = pic_res;
    }
}
