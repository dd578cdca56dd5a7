/*
 * Serializable holder for a category description. img_list is a plain array that is stored and
 * returned by reference, so a caller's changes to it show through the getter.
 */
package com.calberel.smy_homepage.request;

import java.io.Serializable;

/**
 * 一个画作分类的介绍：介绍文字 content 和轮播图 img_list。
 */
public class PaintingTypeData implements Serializable {

    private String content;
    private String[] img_list;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String[] getImg_list() {
        return img_list;
    }

    public void setImg_list(String[] img_list) {
        this.img_list = img_list;
    }
}
