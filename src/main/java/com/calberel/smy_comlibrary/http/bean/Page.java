/*
 * Plain mutable page holder with a getter and setter per field and no checks between them, so
 * currentPage, pageCount, pageSize and total need not agree with each other or with the list size;
 * data stays null until setData is called.
 */
package com.calberel.smy_comlibrary.http.bean;

import java.util.List;

/**
 * 一页数据和分页信息
 */
public class Page<T> {

    private int currentPage;
    private int pageCount;
    private int pageSize;
    private int total;
    private List<T> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
