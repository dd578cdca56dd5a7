/*
 * Serializable latitude and longitude pair of doubles, fixed at construction because there are no
 * setters.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 经纬度
 */
public class Location implements Serializable {

    private double lat;
    private double lng;

    public Location(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

}
