/*
 * Serializable holder for one painting category and its sub-categories. type_list is declared as
 * ArrayList, a Serializable class, and its element type PaintingSubTypeBean is Serializable too. A
 * category therefore serializes together with all its sub-categories as one object graph.
 */
package com.calberel.smy_homepage.request;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 画作的一个大类：名称、图标和它的子分类（整个列表作为 Serializable 传给子分类页）。
 */
public class PaintingTypeBean implements Serializable {

    private String type_id;
    private String type_name;
    private String icon;
    private ArrayList<PaintingSubTypeBean> type_list;

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public ArrayList<PaintingSubTypeBean> getType_list() {
        return type_list;
    }

    public void setType_list(ArrayList<PaintingSubTypeBean> type_list) {
        this.type_list = type_list;
    }
}
