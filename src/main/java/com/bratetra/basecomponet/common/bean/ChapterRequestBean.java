/*
 * Write-only request adding a chapter id and an album id, both strings, to BaseRequestBean.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 课程章节请求
 */
public class ChapterRequestBean extends BaseRequestBean {

    private String id;
    private String album_id;

    public void setId(String id) {
        this.id = id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

}
