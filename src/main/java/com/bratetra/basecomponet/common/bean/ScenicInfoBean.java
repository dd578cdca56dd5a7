/*
 * Serializable holder for one scenic spot's detail record: every field is private with a plain
 * getter and setter and no checks, so values pass through exactly as set. The ids and the comment
 * count are ints that default to 0. Times, tips, picture references and the audio id are strings
 * that default to null and are not parsed here. toString is the only method with any logic.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * Java serialization computes this class's stream version from its structure because none is
 * declared here, so adding, removing or retyping a field makes previously serialized instances
 * fail to deserialize.
 */
public class ScenicInfoBean implements Serializable {

    private String tel;
    private String website;
    /**
     * id and scenic_id are separate ints; nothing here ties them together or checks that either
     * one is positive.
     */
    private int id;
    private int scenic_id;
    private int comments;
    private String recommend_play_time;
    private String business_time;
    private String traffic_line;
    private String create_time;
    private String update_time;
    private String tips;
    private String road_card_pic;
    private String audio_time;
    /**
     * road_audio_id is held as a String, unlike the int ids above, so comparing it with another
     * value needs equals rather than ==.
     */
    private String road_audio_id;
    private String road_card_map_pic;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public int getId() {
        return id;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public int getComments() {
        return comments;
    }

    public String getRecommend_play_time() {
        return recommend_play_time;
    }

    public String getBusiness_time() {
        return business_time;
    }

    public String getTraffic_line() {
        return traffic_line;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getTips() {
        return tips;
    }

    public String getRoad_card_pic() {
        return road_card_pic;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public String getRoad_audio_id() {
        return road_audio_id;
    }

    public String getRoad_card_map_pic() {
        return road_card_map_pic;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setRecommend_play_time(String recommend_play_time) {
        this.recommend_play_time = recommend_play_time;
    }

    public void setBusiness_time(String business_time) {
        this.business_time = business_time;
    }

    public void setTraffic_line(String traffic_line) {
        this.traffic_line = traffic_line;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setRoad_card_pic(String road_card_pic) {
        this.road_card_pic = road_card_pic;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public void setRoad_audio_id(String road_audio_id) {
        this.road_audio_id = road_audio_id;
    }

    public void setRoad_card_map_pic(String road_card_map_pic) {
        this.road_card_map_pic = road_card_map_pic;
    }

    @Override
    public String toString() {
        // Prints id first, then the remaining fields in declaration order with string values in
        // single quotes, and leaves tel and website out. For example, id 3, scenic_id 7, comments
        // 0 and tips null give ScenicInfoBean{id=3, scenic_id=7, comments=0, ..., tips='null',
        // ...}, because a null string is concatenated as null inside the quotes.
        return "ScenicInfoBean{" +
                "id=" + id +
                ", scenic_id=" + scenic_id +
                ", comments=" + comments +
                ", recommend_play_time='" + recommend_play_time + '\'' +
                ", business_time='" + business_time + '\'' +
                ", traffic_line='" + traffic_line + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", tips='" + tips + '\'' +
                ", road_card_pic='" + road_card_pic + '\'' +
                ", audio_time='" + audio_time + '\'' +
                ", road_audio_id='" + road_audio_id + '\'' +
                ", road_card_map_pic='" + road_card_map_pic + '\'' +
                '}';
    }
}
