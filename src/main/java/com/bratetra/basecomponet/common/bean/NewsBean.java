/*
 * Blog article entry. id, name and main_pic have setters so callers can adjust them, while writer
 * and page_url are read-only.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 博文
 */
public class NewsBean implements Serializable {

    private String id;
    private String name;
    private String main_pic;
    private String writer;
    /**
     * Read-only link to the article page. With no setter, it keeps whatever value it was filled
     * with.
     */
    private String page_url;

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

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getWriter() {
        return writer;
    }

    public String getPage_url() {
        return page_url;
    }

}
