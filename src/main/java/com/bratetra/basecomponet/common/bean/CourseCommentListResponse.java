/*
 * Response bean for a page of course comments, whose Result holds the comment items, a has_comment
 * value, a comment count and pagination data.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseCommentListResponse extends BaseResponse {


    /**
     * Starts as an empty Result, so getResult is non-null unless setResult(null) is called.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public class Result implements Serializable {
        /**
         * Starts as an empty ArrayList so callers can iterate without a null check, but setItems
         * accepts null and replaces it.
         */
        public List<CourseCommentBean> items = new ArrayList<>();

        public void setItems(List<CourseCommentBean> items) {
            this.items = items;
        }

        int has_comment;
        int comment_count;
        /**
         * Null until setPagination is called; no default is created.
         */
        private FmPagination pagination;

        public int getHas_comment() {
            return has_comment;
        }

        public void setHas_comment(int has_comment) {
            this.has_comment = has_comment;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public FmPagination getPagination() {
            return pagination;
        }

        public void setPagination(FmPagination pagination) {
            this.pagination = pagination;
        }

        public List<CourseCommentBean> getItems() {
            return items;
        }

    }

}
