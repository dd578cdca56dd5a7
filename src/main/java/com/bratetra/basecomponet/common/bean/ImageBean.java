/*
 * Serializable wrapper around a single img_url string.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 图片
 */
public class ImageBean implements Serializable {

    private String img_url;

    public String getImg_url() {
        return img_url;
    }

}
