/*
 * Event carrying a FmCommentItemBean with two ints, position and from, both 0 until set. The
 * setter stores the bean reference itself, so later changes to that object show through getBean().
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.FmCommentItemBean;

/**
 * Title:评论事件
 */
public class CommentEvent {
    FmCommentItemBean bean;
    int position;
    int from;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public FmCommentItemBean getBean() {
        return bean;
    }

    public void setBean(FmCommentItemBean bean) {
        this.bean = bean;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
