/*
 * Describes one VR entry: id, picture id, names, place, a URL and an integer navigation flag. The
 * fields are package-private and exposed through plain accessors.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class VRBean implements Serializable{

    String id;
    String intro_pic_id;
    String name;
    /**
     * Held as an int, so it reads 0 when never set. The values it may take are not checked here.
     */
    int is_nav;
    String en_name;
    String qj_url;
    String place;

    public String getQj_url() {
        return qj_url;
    }

    public void setQj_url(String qj_url) {
        this.qj_url = qj_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_nav() {
        return is_nav;
    }

    public void setIs_nav(int is_nav) {
        this.is_nav = is_nav;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }
}
