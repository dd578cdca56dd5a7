/*
 * Event for a destination tab click, carrying an int type and level and string values for the
 * destination city id, title name and province id. The ints default to 0 and the strings to null.
 * Each getter returns the field unchanged, so receivers must handle unset strings themselves.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * Title:目的地点击事件
 */
public class TabClickEvent {
    int type;
    private String destination_city_id;
    private String title_name;
    private int level;
    private String province_id;

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public String getDestination_city_id() {
        return destination_city_id;
    }

    public void setDestination_city_id(String destination_city_id) {

        this.destination_city_id = destination_city_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
