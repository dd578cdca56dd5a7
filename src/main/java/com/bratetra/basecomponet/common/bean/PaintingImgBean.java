/*
 * Painting image entry with full and thumbnail URLs. select is the only field with a setter and
 * holds the selection state.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 画作图片
 */
public class PaintingImgBean implements Serializable {

    private String id;
    private String img_url;
    private String thumb_img;
    /**
     * Starts false until setSelect changes it.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
