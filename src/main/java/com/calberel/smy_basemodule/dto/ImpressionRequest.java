/*
 * Request parameters shared by two calls, creating a topic and fetching a topic page; a caller
 * sets only the fields its call needs.
 */
package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;

/**
 * 话题请求参数：发起话题（城市、内容）及话题列表（城市、分页）
 */
public class ImpressionRequest extends BaseRequestBean {
    private String id;
    private String city_id;
    private String content;
    /**
     * Boxed Integer, so page and page_size stay null rather than 0 until they are set.
     */
    private Integer page;
    private Integer page_size;

    public ImpressionRequest() {
    }

    /**
     * Sets only city_id and content; id, page and page_size remain null.
     */
    public ImpressionRequest(String city_id, String content) {
        this.city_id = city_id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPage_size() {
        return page_size;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }
}
