/*
 * Reverse-geocoding request whose coordinates and city name are strings in public fields, set once
 * by the constructor in the order lng, lat, city_name.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 逆地理（当前位置所在城市与景区）
 */
public class Reverse_GeoRequest extends BaseRequestBean {

    public String lng;
    public String lat;
    public String city_name;

    public Reverse_GeoRequest(String lng, String lat, String city_name) {
        this.lng = lng;
        this.lat = lat;
        this.city_name = city_name;
    }
}
