/*
 * Serializable tag record with an id, a name and name variants, intro texts, category and city
 * references, an is_hot flag, two corner coordinate pairs and a map type. Every field is a String,
 * including the id, the flag and the coordinates. Numeric or boolean use therefore needs parsing
 * by the caller, and a null or malformed value fails there, not here. Accessors are plain
 * pass-throughs; toString is the only method with logic.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ScenicTags implements Serializable {

    /**
     * id is a String here, so compare it with equals; an int id from another bean must be
     * converted before the two can be compared.
     */
    private String id;
    private String name;
    private String en_name;
    private String th_name;
    private String short_intro;
    private String intro_pic_id;
    private String cate_id;
    private String city_id;
    /**
     * is_hot is also a String. A check written as a constant's equals call tolerates null, whereas
     * calling equals on the returned value throws when it is null.
     */
    private String is_hot;
    /**
     * The four corner values are strings and each needs parsing: Double.parseDouble("30.5") gives
     * 30.5, while parsing null or non-numeric text throws.
     */
    private String left_top_lat;
    private String left_top_lng;
    private String right_bottom_lat;
    private String right_bottom_lng;
    private String map_type;
    private String intro;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getTh_name() {
        return th_name;
    }

    public void setTh_name(String th_name) {
        this.th_name = th_name;
    }

    public String getShort_intro() {
        return short_intro;
    }

    public void setShort_intro(String short_intro) {
        this.short_intro = short_intro;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getLeft_top_lat() {
        return left_top_lat;
    }

    public void setLeft_top_lat(String left_top_lat) {
        this.left_top_lat = left_top_lat;
    }

    public String getLeft_top_lng() {
        return left_top_lng;
    }

    public void setLeft_top_lng(String left_top_lng) {
        this.left_top_lng = left_top_lng;
    }

    public String getRight_bottom_lat() {
        return right_bottom_lat;
    }

    public void setRight_bottom_lat(String right_bottom_lat) {
        this.right_bottom_lat = right_bottom_lat;
    }

    public String getRight_bottom_lng() {
        return right_bottom_lng;
    }

    public void setRight_bottom_lng(String right_bottom_lng) {
        this.right_bottom_lng = right_bottom_lng;
    }

    public String getMap_type() {
        return map_type;
    }

    public void setMap_type(String map_type) {
        this.map_type = map_type;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    @Override
    public String toString() {
        // Prints all fifteen fields in declaration order, each in single quotes. A null field
        // prints as 'null', so the text cannot tell a null from the string "null".
        return "ScenicTags{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", en_name='" + en_name + '\'' +
                ", th_name='" + th_name + '\'' +
                ", short_intro='" + short_intro + '\'' +
                ", intro_pic_id='" + intro_pic_id + '\'' +
                ", cate_id='" + cate_id + '\'' +
                ", city_id='" + city_id + '\'' +
                ", is_hot='" + is_hot + '\'' +
                ", left_top_lat='" + left_top_lat + '\'' +
                ", left_top_lng='" + left_top_lng + '\'' +
                ", right_bottom_lat='" + right_bottom_lat + '\'' +
                ", right_bottom_lng='" + right_bottom_lng + '\'' +
                ", map_type='" + map_type + '\'' +
                ", intro='" + intro + '\'' +
                '}';
    }
}
