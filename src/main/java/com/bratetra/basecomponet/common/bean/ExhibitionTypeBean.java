/*
 * Serializable exhibition category with a read-only int id and title, plus a select flag that is
 * its only mutable field, toggled through setSelect.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 展览分类
 */
public class ExhibitionTypeBean implements Serializable {

    private int id;
    private String title;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
