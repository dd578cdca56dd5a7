/*
 * Holds five lists of Menu_list entries for a video menu. Unlike the other entities, it neither
 * extends BaseEntity nor implements Parcelable, and it has only the implicit no-argument
 * constructor.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.List;

public class VideoMenuEntity {
    private List<Menu_list> sort;
    private List<Menu_list> parent_cate;
    private List<Menu_list> tags;
    private List<Menu_list> domestic;
    private List<Menu_list> overseas;

    public List<Menu_list> getSort() {
        return sort;
    }

    public void setSort(List<Menu_list> sort) {
        this.sort = sort;
    }

    public List<Menu_list> getParent_cate() {
        return parent_cate;
    }

    public void setParent_cate(List<Menu_list> parent_cate) {
        this.parent_cate = parent_cate;
    }

    /**
     * The child_cate accessors read and write the tags field, so getChild_cate returns whatever
     * setChild_cate stored there.
     */
    public List<Menu_list> getChild_cate() {
        return tags;
    }

    public void setChild_cate(List<Menu_list> child_cate) {
        this.tags = child_cate;
    }

    public List<Menu_list> getDomestic() {
        return domestic;
    }

    public void setDomestic(List<Menu_list> domestic) {
        this.domestic = domestic;
    }

    public List<Menu_list> getOverseas() {
        return overseas;
    }

    public void setOverseas(List<Menu_list> overseas) {
        this.overseas = overseas;
    }
}
