/*
 * Route planning response that adds no result field of its own. Its nested Coordinate holds one
 * latitude and longitude pair as doubles.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 路线规划
 */
public class PathResponseBean extends BaseResponseBean {

    public static class Coordinate implements Serializable {

        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

    }

}
