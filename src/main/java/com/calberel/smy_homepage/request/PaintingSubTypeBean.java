/*
 * Serializable holder for one painting sub-category. num is a String rather than a number, so the
 * count is stored as text and must be parsed before any arithmetic.
 */
package com.calberel.smy_homepage.request;

import java.io.Serializable;

/**
 * 画作的一个子分类：id、名称、封面和作品数（num，显示为“N张”）。
 */
public class PaintingSubTypeBean implements Serializable {

    private String id;
    private String name;
    private String pic;
    private String num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
