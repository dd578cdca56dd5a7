/*
 * Event describing a reply to a comment. The object id, main object type id and where string
 * default to empty, nickname and reply_comment_id start null, and from starts at 0. Every value
 * passes through its setter and getter unchanged, with no checks or substitutions.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * Title:回复
 */
public class ReplyEvent {

    /**
     * These three start as empty strings, but their setters can still store null.
     */
    String obj_id = "";
    String main_obj_type_id = "";
    String where = "";
    private String nickname;
    private String reply_comment_id;//被回复评论的评论id
    int from;

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getMain_obj_type_id() {
        return main_obj_type_id;
    }

    public void setMain_obj_type_id(String main_obj_type_id) {
        this.main_obj_type_id = main_obj_type_id;
    }
}
