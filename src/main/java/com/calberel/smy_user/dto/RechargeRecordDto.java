/*
 * Carries one page of coin records: the items to show and an FmPagination block that a caller can
 * use to decide whether to load more. Every Item field except action is a string, so this class
 * does no parsing or formatting.
 */
package com.calberel.smy_user.dto;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmPagination;

import java.util.List;

/**
 * 充值记录，一页 items 加分页信息。
 */
public class RechargeRecordDto extends BaseEntity {

    private List<Item> items;
    /**
     * Null until set, so a response without pagination data leaves this unset.
     */
    private FmPagination pagination;

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }

    /**
     * 一条金币流水。action 为 1 是收入，其余是支出；money 原样显示。
     */
    public static class Item extends BaseEntity {
        private String note;
        /**
         * create_time is kept as text; this class does no date parsing.
         */
        private String create_time;
        private String money;
        /**
         * An int defaults to 0 when it is never set, and 0 falls into the non-1 expense case.
         */
        private int action;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }
    }
}
