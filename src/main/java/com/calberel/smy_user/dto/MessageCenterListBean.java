/*
 * Wraps one page of a single group's messages. result carries the group name next to the items,
 * and the items reuse the MessageNewBean shape from the center list.
 */
package com.calberel.smy_user.dto;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.util.List;

/**
 * 一个消息分组的消息列表（分页），带分组名 msg_group_name。
 */
public class MessageCenterListBean extends BaseResponseBean {

    /**
     * Null when the response has no result; check it before reading the name or items.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        private String msg_group_name;
        /**
         * Holds only the page that was returned. No pagination data is kept here, so merging pages
         * is up to the caller.
         */
        private List<MessageNewBean> items;

        public String getMsg_group_name() {
            return msg_group_name;
        }

        public void setMsg_group_name(String msg_group_name) {
            this.msg_group_name = msg_group_name;
        }

        public List<MessageNewBean> getItems() {
            return items;
        }

        public void setItems(List<MessageNewBean> items) {
            this.items = items;
        }
    }
}
