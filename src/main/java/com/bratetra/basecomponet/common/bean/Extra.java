/*
 * Serializable holder for a single GeoInfo value, which is null until setGeo_info is called.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class Extra implements Serializable {
    GeoInfo geo_info;

    public GeoInfo getGeo_info() {
        return geo_info;
    }

    public void setGeo_info(GeoInfo geo_info) {
        this.geo_info = geo_info;
    }
}
