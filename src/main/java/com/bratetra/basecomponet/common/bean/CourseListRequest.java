/*
 * Paged course request in which page and page_size default to 0 and cate_id to null until their
 * setters are called.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 课程列表
 */
public class CourseListRequest extends BaseRequestBean {

    private int page;
    private int page_size;
    private String cate_id;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

}
