/*
 * Wraps a comment-detail response. The outer bean holds one Result, and that Result pairs a single
 * CommentBean with a list of replies that use the same CommentBean type.
 */
package com.calberel.smy_basemodule.dto;

import com.calberel.smy_basemodule.entity.CommentBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.util.List;

/**
 * 目的地评论详情的返回：评论本身（detail）和一页回复（reply_list）
 */
public class DestinationCommentBean extends BaseResponseBean {
    /**
     * Null until set, so check getResult() for null before reaching detail or reply_list.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Static, so it can be built on its own without an enclosing DestinationCommentBean instance.
     */
    public static class Result {
        private CommentBean detail;
        private List<CommentBean> reply_list;

        public CommentBean getDetail() {
            return detail;
        }

        public void setDetail(CommentBean detail) {
            this.detail = detail;
        }

        public List<CommentBean> getReply_list() {
            return reply_list;
        }

        public void setReply_list(List<CommentBean> reply_list) {
            this.reply_list = reply_list;
        }
    }
}
