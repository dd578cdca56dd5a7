/*
 * Wraps the message-center response. The inherited response fields sit beside result, and result
 * holds the group list as MessageNewBean items.
 */
package com.calberel.smy_user.dto;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.util.List;

/**
 * 消息中心首页：每个消息分组一条（含未读数 no_read_count）。
 */
public class MessageCenterBean extends BaseResponseBean {

    /**
     * Null when the response carried no result, so check it before reading items.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        /**
         * Uses the same element type as the per-group list, so both screens read one message
         * shape.
         */
        private List<MessageNewBean> items;

        public List<MessageNewBean> getItems() {
            return items;
        }

        public void setItems(List<MessageNewBean> items) {
            this.items = items;
        }
    }
}
