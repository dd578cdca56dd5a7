/*
 * Serializable paging summary of page, page_size, total and total_pages as ints; it stores them as
 * given and never derives one from another.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 分页信息
 */
public class FmPagination implements Serializable {

    private int page;
    private int page_size;
    private int total;
    private int total_pages;

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getTotal() {
        return total;
    }

    public int getTotal_pages() {
        return total_pages;
    }

}
