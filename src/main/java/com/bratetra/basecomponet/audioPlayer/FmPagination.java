/*
 * Serializable holder for the paging fields of a list response: current page, page size, total
 * item count and total page count. Each field is stored exactly as given; total_pages is set on
 * its own rather than computed from total and size.
 */
package com.bratetra.basecomponet.audioPlayer;

import java.io.Serializable;

/**
 * 列表接口的分页信息：当前页 page、每页条数 size、总条数 total、总页数 total_pages。
 */
public class FmPagination implements Serializable {

    private int page;
    private int size;
    private int total;
    private int total_pages;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }
}
