/*
 * Gson target for paged responses: the annotations map the keys errorCode, errorMsg and result
 * onto code, msg and data, while pageInfo is read under its own field name. The outer fields have
 * only getters, so Gson fills them by reflection and other code can only read them; PageInfo also
 * has setters.
 */
package com.calberel.smy_comlibrary.http.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分页接口返回的外层：result为列表，pageInfo为分页信息。
 */
public class PageResponse<T> {

    @SerializedName("errorCode")
    private int code;
    @SerializedName("errorMsg")
    private String msg;
    @SerializedName("result")
    private List<T> data;
    private PageInfo pageInfo;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public static class PageInfo {
        /**
         * Gson reads this from the key curPage, while Page names its field currentPage.
         */
        private int curPage;
        private int pageCount;
        private int pageSize;
        private int total;

        public int getCurPage() {
            return curPage;
        }

        public void setCurPage(int curPage) {
            this.curPage = curPage;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
