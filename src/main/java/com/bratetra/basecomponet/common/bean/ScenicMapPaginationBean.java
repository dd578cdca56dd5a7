/*
 * Paging position for map scenic lists: the current page and total_pages, both 0 when unset.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 地图景区分页
 */
public class ScenicMapPaginationBean implements Serializable {

    private int page;
    private int total_pages;

    public int getPage() {
        return page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

}
