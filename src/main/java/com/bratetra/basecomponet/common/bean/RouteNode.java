/*
 * One point on a route. lat and lng have setters so callers can rewrite them, while spot_id is
 * read-only.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 路线上的点
 */
public class RouteNode implements Serializable {

    /**
     * Coordinates are kept as strings and must be parsed before any arithmetic.
     */
    private String lat;
    private String lng;
    private String spot_id;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getSpot_id() {
        return spot_id;
    }

}
