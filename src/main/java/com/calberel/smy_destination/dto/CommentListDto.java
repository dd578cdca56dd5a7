/*
 * Carries one page of destination user reviews: the item list and its pagination info are set and
 * read through plain accessors, with no checks or derived values.
 */
package com.calberel.smy_destination.dto;

import com.calberel.smy_basemodule.entity.CommentBean;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmPagination;

import java.util.List;

/**
 * 目的地网友点评（攻略）列表，一页 items 加分页信息。
 */
public class CommentListDto extends BaseEntity {

    /**
     * The same list reference is stored and returned; it stays null until set, and no empty list
     * is put in its place.
     */
    private List<CommentBean> items;
    private FmPagination pagination;

    public List<CommentBean> getItems() {
        return items;
    }

    public void setItems(List<CommentBean> items) {
        this.items = items;
    }

    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }
}
