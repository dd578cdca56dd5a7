/*
 * One request type shared by several write calls; each caller sets the fields its call uses and
 * leaves the rest null. The numeric fields are boxed Integer while their setters take int, so such
 * a field is null only until its setter runs.
 */
package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;

/**
 * 点赞、收藏、评论和话题回复共用的请求参数；未设置的字段不发送
 */
public class setLikesRequest extends BaseRequestBean {
    private String id;
    private String favId;
    private String type;
    /**
     * Integer field with an int setter, so once set it cannot return to null. Unboxing getStatus()
     * into an int before it is set throws NullPointerException.
     */
    private Integer status;
    /**
     * Follows the same pattern as status: null until setPage(int) runs.
     */
    private Integer page;
    private String obj_id;
    private String obj_type_id;
    private String type_id;
    private String reply_comment_id;
    private String content;
    private String topic_id;
    /**
     * Filled by autoboxing in the three-argument constructor; null after the no-argument one.
     */
    private Integer audio_time;
    private String city_id;

    /**
     * Leaves every field null.
     */
    public setLikesRequest() {
    }

    /**
     * 话题回复：话题 id、录音秒数、城市 id
     */
    public setLikesRequest(String topic_id, int audio_time, String city_id) {
        this.topic_id = topic_id;
        this.audio_time = audio_time;
        this.city_id = city_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFavId() {
        return favId;
    }

    public void setFavId(String favId) {
        this.favId = favId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Takes an int, so passing a null Integer here throws NullPointerException on unboxing.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getObj_type_id() {
        return obj_type_id;
    }

    public void setObj_type_id(String obj_type_id) {
        this.obj_type_id = obj_type_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public Integer getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(int audio_time) {
        this.audio_time = audio_time;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
