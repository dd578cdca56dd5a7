/*
 * Plain Serializable holder for activation data (tag id, device token, language, object ids and
 * type, order id, and two flag strings), read and written through getters and setters with no
 * logic.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ActivateInfoBean implements Serializable {

    private String tag_id;
    /**
     * device_token, obj_ids and obj_type have getters, but nothing in this class assigns them.
     */
    private String device_token;
    private int language;
    private int[] obj_ids;
    private String obj_type;
    private String order_id;
    /**
     * Package-private, like is_guider_available, so classes in this package can set it directly.
     */
    String is_museum_online;

    public String getIs_guider_available() {
        return is_guider_available;
    }

    public void setIs_guider_available(String is_guider_available) {
        this.is_guider_available = is_guider_available;
    }

    String is_guider_available;

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getDevice_token() {
        return device_token;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getObj_type() {
        return obj_type;
    }

    /**
     * Returns the stored array itself, so a caller's changes to it show up in this bean.
     */
    public int[] getObj_ids() {
        return obj_ids;
    }
}
