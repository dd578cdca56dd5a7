/*
 * Write-only request body adding a target id, a score, content and a title, all as strings, to
 * BaseRequestBean.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 课程评论
 */
public class AddCourseCommentRequest extends BaseRequestBean {

    private String id;
    private String score;
    private String content;
    private String title;

    public void setId(String id) {
        this.id = id;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
