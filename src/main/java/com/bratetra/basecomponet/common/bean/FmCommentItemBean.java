/*
 * Serializable comment record with author fields, the fields of the object it targets, upvote
 * state, and a nested list of replies of the same type, plus an optional Subject describing the
 * commented object. Only upvote_cnt, is_upvote and position have setters, so they are the only
 * fields this class lets callers change. position is transient and is not kept through Java
 * serialization.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 评论（含两条回复）
 */
public class FmCommentItemBean implements Serializable {

    private String id;
    private String obj_id;
    private String obj_title;
    private String obj_type_id;
    private String main_obj_type_id;
    private String reply_comment_id;
    private String nickname;
    private String obj_nickname;
    private String headerimg;
    private String content;
    private String cdate;
    /**
     * The upvote count is kept as a string while is_upvote is an int flag; updating one does not
     * update the other.
     */
    private String upvote_cnt;
    private int is_upvote;
    /**
     * Replies reuse this class, so each reply can hold its own replys list and Subject.
     */
    private ArrayList<FmCommentItemBean> replys;
    private Subject subject;
    /**
     * Transient, so after a Java serialization round trip this reads back as 0, whatever value had
     * been set.
     */
    private transient int position;

    public String getId() {
        return id;
    }

    public String getObj_id() {
        return obj_id;
    }

    public String getObj_title() {
        return obj_title;
    }

    public String getObj_type_id() {
        return obj_type_id;
    }

    public String getMain_obj_type_id() {
        return main_obj_type_id;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getObj_nickname() {
        return obj_nickname;
    }

    public String getHeaderimg() {
        return headerimg;
    }

    public String getContent() {
        return content;
    }

    public String getCdate() {
        return cdate;
    }

    public String getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(String upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }

    public int getIs_upvote() {
        return is_upvote;
    }

    public void setIs_upvote(int is_upvote) {
        this.is_upvote = is_upvote;
    }

    public ArrayList<FmCommentItemBean> getReplys() {
        return replys;
    }

    public Subject getSubject() {
        return subject;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Describes the object a comment is attached to; its obj_id, obj_title and obj_type_id are
     * separate copies of the outer fields with the same names, and nothing here keeps them in
     * sync.
     */
    public static class Subject implements Serializable {

        private String obj_id;
        private String obj_title;
        private String obj_type_id;
        private String url;

        public String getObj_id() {
            return obj_id;
        }

        public String getObj_title() {
            return obj_title;
        }

        public String getObj_type_id() {
            return obj_type_id;
        }

        public String getUrl() {
            return url;
        }

    }

}
