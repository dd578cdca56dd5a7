/*
 * Query parameters for fetching one comment with a page of its replies; every field is optional
 * and starts out null.
 */
package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;

/**
 * 目的地评论详情请求参数：评论 id、城市、分页，includes 为附带内容（如 reply_list）
 */
public class message_listBean extends BaseRequestBean {
    private String id;
    private String city_id;
    /**
     * Free-form string with no checks here, so the caller must supply the exact value the endpoint
     * expects.
     */
    private String includes;
    /**
     * Boxed Integer, so an unset page stays null instead of 0.
     */
    private Integer page;
    private Integer page_size;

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

    public String getIncludes() {
        return includes;
    }

    public void setIncludes(String includes) {
        this.includes = includes;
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
