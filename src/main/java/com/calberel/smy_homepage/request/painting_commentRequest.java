/*
 * Models a comment-list response that nests two sub-responses: Index carries one page of
 * FmCommentItemBean, and CommentTotal carries the total count. Both extend BaseResponseBean, so
 * each part has its own error fields next to the outer ones and can be checked separately. None of
 * the nested references has an initializer, so every level may be null.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * 画说评论列表的应答。result 里有两段，各带自己的 errorCode：index 是这一页评论（items），
 * comment_total 是评论总数。
 */
public class painting_commentRequest extends BaseResponseBean implements Serializable {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        private Index index;
        private CommentTotal comment_total;

        public Index getIndex() {
            return index;
        }

        public void setIndex(Index index) {
            this.index = index;
        }

        public CommentTotal getComment_total() {
            return comment_total;
        }

        public void setComment_total(CommentTotal comment_total) {
            this.comment_total = comment_total;
        }
    }

    /** 一页评论。 */
    public static class Index extends BaseResponseBean implements Serializable {
        /**
         * An extra IndexResult level sits between Index and the items, so the path to the list is
         * result.index.result.items, and each step is nullable.
         */
        private IndexResult result;

        public IndexResult getResult() {
            return result;
        }

        public void setResult(IndexResult result) {
            this.result = result;
        }
    }

    public static class IndexResult implements Serializable {
        private List<FmCommentItemBean> items;

        public List<FmCommentItemBean> getItems() {
            return items;
        }

        public void setItems(List<FmCommentItemBean> items) {
            this.items = items;
        }
    }

    /** 评论总数。 */
    public static class CommentTotal extends BaseResponseBean implements Serializable {
        /**
         * Same layout as Index: the count sits at result.comment_total.result.comment_total.
         */
        private TotalResult result;

        public TotalResult getResult() {
            return result;
        }

        public void setResult(TotalResult result) {
            this.result = result;
        }
    }

    public static class TotalResult implements Serializable {
        /**
         * A primitive int, so it is 0 until set and can never be null.
         */
        private int comment_total;

        public int getComment_total() {
            return comment_total;
        }

        public void setComment_total(int comment_total) {
            this.comment_total = comment_total;
        }
    }
}
