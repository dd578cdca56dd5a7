/*
 * Holds a voice reply's file path together with topic_id, audio_time and city_id. Those three are
 * the same values the three-argument setLikesRequest constructor takes.
 */
package com.calberel.smy_basemodule.dto;

/**
 * 话题语音回复：录音结束后随 MessageEvent(10002) 发出，确认后上传并提交
 */
public class topicReplyEventBean {
    private String topic_id;
    /**
     * That constructor does not take content, so the caller has to set content on the request
     * separately.
     */
    private String content;
    private String filePath;
    /**
     * Plain int, so it reads 0 if never set.
     */
    private int audio_time;
    private String city_id;

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getAudio_time() {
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
