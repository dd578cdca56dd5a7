/*
 * Click event for a painting reached from a comment, carrying its id and an int from; it has the
 * same shape as DeleteCommentEvent.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * 点击评论来源的画作
 */
public class PaintingClickEvent2 {

    private String id;
    private int from;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

}
