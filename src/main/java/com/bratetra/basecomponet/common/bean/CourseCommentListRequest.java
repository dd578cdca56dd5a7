/*
 * Paged request that sets page, page_size and a target id through setters; unset ints stay 0 and
 * the id stays null.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 课程评论列表
 */
public class CourseCommentListRequest extends BaseRequestBean {

    private int page;
    private int page_size;
    private String id;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setId(String id) {
        this.id = id;
    }

}
