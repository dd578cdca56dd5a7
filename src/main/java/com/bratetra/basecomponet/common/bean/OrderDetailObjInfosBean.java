/*
 * Read-only description of one purchased item in an order: its obj_id and obj_type, name and
 * location names, price, and string flags.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 订单中的商品
 */
public class OrderDetailObjInfosBean implements Serializable {

    private int obj_id;
    private String obj_type;
    private String name;
    private String country_name;
    private String city_name;
    /**
     * Price is a string here, unlike the double prices on the order itself, so it must be parsed
     * before any arithmetic.
     */
    private String price;
    private String intro_pic_id;
    private String is_museum_online;
    /**
     * These flags are strings, not booleans, so checks compare text.
     */
    private String is_guider_available;
    /**
     * map_type is an int code whose values are not defined in this class.
     */
    private int map_type;

    public int getObj_id() {
        return obj_id;
    }

    public String getObj_type() {
        return obj_type;
    }

    public String getName() {
        return name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getPrice() {
        return price;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public String getIs_guider_available() {
        return is_guider_available;
    }

    public int getMap_type() {
        return map_type;
    }

}
