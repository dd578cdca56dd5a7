/*
 * Map marker container with a list of ScenicSpotsBean spots and a list of ScenicPoint groups. Each
 * ScenicPoint has a type, a name, a selection flag and its own list of ScenicPointData entries
 * carrying ids, coordinates and an icon URL. Besides the public fields of ScenicPoint, only spots
 * and the ScenicPointData coordinates can be changed, through setters.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 景区地图上的点：景点与服务设施（pois）
 */
public class MarkersBean implements Serializable {

    private List<ScenicSpotsBean> spots;
    private List<ScenicPoint> pois;

    public List<ScenicSpotsBean> getSpots() {
        return spots;
    }

    public void setSpots(List<ScenicSpotsBean> spots) {
        this.spots = spots;
    }

    public List<ScenicPoint> getPois() {
        return pois;
    }

    public static class ScenicPoint implements Serializable {

        public int type;
        public String name;
        /**
         * Public and mutable with no setter; isSelected() reads this same field, so direct
         * assignments show through it.
         */
        public boolean isSelected;
        private List<ScenicPointData> pois_data;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public List<ScenicPointData> getPois_data() {
            return pois_data;
        }

        public boolean isSelected() {
            return isSelected;
        }
    }

    public static class ScenicPointData implements Serializable {

        private int id;
        private String name;
        private int type;
        private int lable_id;
        private double lat;
        private double lng;
        private String icon_pic_url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public int getLable_id() {
            return lable_id;
        }

        public double getLat() {
            return lat;
        }

        /**
         * Latitude and longitude are the only ScenicPointData fields with setters, so positions
         * can be adjusted after the bean is built while ids, names and icons stay fixed.
         */
        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getIcon_pic_url() {
            return icon_pic_url;
        }

    }

}
