/*
 * Carries one page of comments as a list of CommentBean entries.
 */
package com.calberel.smy_basemodule.dto;

import com.calberel.smy_basemodule.entity.CommentBean;
import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

/**
 * 评论列表：一页评论
 */
public class CommentDto extends BaseEntity {
    /**
     * Stays null until set; the getter hands back the stored list itself, not a copy.
     */
    private List<CommentBean> comment;

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }
}
