/*
 * Collects the values for one comment submission: a relation id, type, text, optional parent
 * comment id, score, file resource strings, city and audio data. Instances are built with one of
 * three constructors and then adjusted through setters. The class has no logic and does not
 * implement Parcelable.
 */
package com.calberel.smy_basemodule.entity;

public class CommentRequest {

    String audio_url;
    Integer audio_time;
    String city_id;
    private String id;
    String relation_id;
    String type;
    String content;
    String comment_id;
    String score;
    /**
     * Stored and returned as the same array reference, so later changes to the caller's array show
     * up here.
     */
    String [] file_resource;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    /**
     * audio_time has a setter but no getter; code in this package can still read the
     * package-private field directly.
     */
    public void setAudio_time(Integer audio_time) {
        this.audio_time = audio_time;
    }

    /**
     * Sets only id; every other field stays null.
     */
    public CommentRequest(String id) {
        this.id = id;
    }

    /**
     * Leaves id, city_id, audio_url and audio_time null; callers that need them must use the
     * setters afterwards.
     */
    public CommentRequest(String relation_id, String type, String content, String comment_id,String score,String [] file_resource ) {
        this.relation_id = relation_id;
        this.type = type;
        this.content = content;
        this.comment_id = comment_id;
        this.score=score;
        this.file_resource=file_resource;
    }

    public CommentRequest() {
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String[] getFile_resource() {
        return file_resource;
    }

    public void setFile_resource(String[] file_resource) {
        this.file_resource = file_resource;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



}
