/*
 * Holds the latitude and longitude of a center point, each with a getter and setter, plus a
 * location radius that can only be read.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 景区中心点与定位半径
 */
public class CenterPointBean implements Serializable {

    private double center_lat;
    private double center_lng;
    /**
     * Has no setter, so it keeps whatever value the object was filled with.
     */
    private float location_radius;

    public double getCenter_lat() {
        return center_lat;
    }

    public void setCenter_lat(double center_lat) {
        this.center_lat = center_lat;
    }

    public double getCenter_lng() {
        return center_lng;
    }

    public void setCenter_lng(double center_lng) {
        this.center_lng = center_lng;
    }

    public float getLocation_radius() {
        return location_radius;
    }

}
