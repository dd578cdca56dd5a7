/*
 * Reverse-geocoding reply: one Result describing the place found for the coordinates, with its
 * city, province and country ids and the scenic areas listed under it. Its fields have getters
 * only and are filled by reflection or deserialization.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 逆地理结果
 */
public class Reverse_GeoResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private String id;
        private String city_id;
        private String city_name;
        private String province_id;
        private String country_id;
        private String country_name;
        /**
         * Any field that is never set keeps its Java default: 0 for these ints, 0.0 for lat and
         * lng, and null for the strings and the list.
         */
        private int level;
        private int is_destination;
        private String title;
        /**
         * Coordinates come back as doubles here, while Reverse_GeoRequest sends them as strings.
         */
        private double lat;
        private double lng;
        /**
         * scenics stays null if it is never set, so check it before iterating.
         */
        private List<ScenicBean> scenics;

        public String getId() {
            return id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCountry_id() {
            return country_id;
        }

        public String getCountry_name() {
            return country_name;
        }

        public int getLevel() {
            return level;
        }

        public int getIs_destination() {
            return is_destination;
        }

        public String getTitle() {
            return title;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public List<ScenicBean> getScenics() {
            return scenics;
        }

    }

}
