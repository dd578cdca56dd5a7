/*
 * Serializable holder for one string, the album cover image, read and written through its getter
 * and setter.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class CourseInfoBean implements Serializable {
    String album_img;//刊物封面

    public String getAlbum_img() {
        return album_img;
    }

    public void setAlbum_img(String album_img) {
        this.album_img = album_img;
    }
}
