/*
 * Comment deletion event carrying the comment id string and an int from. They stay null and 0
 * until their setters are called.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * 删除评论
 */
public class DeleteCommentEvent {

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
