/*
 * Serializable course comment with nickname, headerimg, content, score and date, all stored as
 * strings, including the score, so any numeric use needs parsing by the caller.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 课程评论
 */
public class CourseCommentBean implements Serializable {

    private String id;
    private String nickname;
    private String headerimg;
    private String content;
    private String score;
    private String cdate;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeaderimg() {
        return headerimg;
    }

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }

    public String getCdate() {
        return cdate;
    }

}
