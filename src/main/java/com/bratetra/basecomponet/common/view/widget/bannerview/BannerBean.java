/*
 * Serializable banner record holding id, img_url, url and title as strings; it has only getters,
 * so the values are filled from outside, for example by deserialization.
 */
package com.bratetra.basecomponet.common.view.widget.bannerview;

import java.io.Serializable;

/**
 * 轮播图
 */
public class BannerBean implements Serializable {

    private String id;
    private String img_url;
    private String url;
    private String title;

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

}
