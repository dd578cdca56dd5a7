/*
 * Paged request with page and page_size ints and a pay_status string, each set by its own setter;
 * unset values stay 0 or null.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 视频/课程分页请求
 */
public class FmVideoRequest extends BaseRequestBean {

    private int page;
    private int page_size;
    private String pay_status;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

}
