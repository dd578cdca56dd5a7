/*
 * Serializable topic with a title, content and url, plus a list of ListItemBean entries, each
 * giving a scenic_id, name and area as strings.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 免费讲解专题
 */
public class FreeNarrationBean implements Serializable {

    private String title;
    private String content;
    private String url;
    private List<ListItemBean> items;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public List<ListItemBean> getItems() {
        return items;
    }

    /**
     * List entry type whose scenic_id is a string, while FloorBean uses an int scenic_id, so
     * converting between the two needs parsing.
     */
    public static class ListItemBean implements Serializable {

        private String scenic_id;
        private String name;
        private String area;

        public String getScenic_id() {
            return scenic_id;
        }

        public String getName() {
            return name;
        }

        public String getArea() {
            return area;
        }

    }

}
