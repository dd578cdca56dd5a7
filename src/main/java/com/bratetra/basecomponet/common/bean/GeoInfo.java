/*
 * Serializable location holding a city id and city name as read-only strings.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 所在地
 */
public class GeoInfo implements Serializable {

    private String city_id;
    private String city_name;

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

}
