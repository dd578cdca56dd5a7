/*
 * Serializable city record holding latitude and longitude as strings plus a city name, so callers
 * must parse the coordinates themselves.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 定位得到的城市
 */
public class CitySimpleBean implements Serializable {

    private String lat;
    private String lng;
    private String city_name;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCity_name() {
        return city_name;
    }

}
