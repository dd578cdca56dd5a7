/*
 * Mutable set of query parameters on top of BaseRequestBean. The string fields stay null and
 * page/page_size stay 0 until set, and nothing here checks their range.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;

/**
 * 宝物/画作列表的请求参数：日期 date，分类 type / type_id，分页 page / page_size。
 */
public class BaoListRequest extends BaseRequestBean {

    private String date;
    private String type;
    private String type_id;
    /**
     * page and page_size are plain ints, so a request whose setters were never called carries page
     * 0 and size 0 rather than any default page.
     */
    private int page;
    private int page_size;

    public BaoListRequest() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
