/*
 * Request body for one page of one message group. It is made with the empty constructor and then
 * filled through setters.
 */
package com.calberel.smy_user.dto;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;

/**
 * 消息列表请求：分组 id 和分页。
 */
public class message_listBean extends BaseRequestBean {

    /**
     * The group id is a string, while the paging values are ints.
     */
    private String msg_group_id;
    /**
     * page and page_size stay 0 unless a caller sets them.
     */
    private int page;
    private int page_size;

    public message_listBean() {
    }

    public String getMsg_group_id() {
        return msg_group_id;
    }

    public void setMsg_group_id(String msg_group_id) {
        this.msg_group_id = msg_group_id;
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
