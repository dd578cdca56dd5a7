/*
 * Holds the scenic spots recommended on the home page as a single list of display entries. Fields
 * are set and read directly, with no checks, so the list or any field can be null when the
 * response leaves it out.
 */
package com.calberel.smy_homepage.dto;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

/**
 * 首页“本周推荐”的景区列表（按 scenic_type 取）。
 */
public class HomeRecommendScenicDto extends BaseEntity {

    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * 一个推荐景区：封面、名称、英文名、所在国家和城市、收听次数。
     */
    public static class Items extends BaseEntity {
        /**
         * A primitive int, unlike the string ids in the other files, so a missing id reads as 0.
         */
        private int id;
        private String name;
        private String en_name;
        /**
         * The cover is referenced by this string and not by a URL field; this class does not turn
         * it into an image.
         */
        private String intro_pic_id;
        private String country_name;
        private String city_name;
        /**
         * A string, so any formatting from the response is shown as is; parse it before using it
         * as a number.
         */
        private String listen_count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEn_name() {
            return en_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public String getIntro_pic_id() {
            return intro_pic_id;
        }

        public void setIntro_pic_id(String intro_pic_id) {
            this.intro_pic_id = intro_pic_id;
        }

        public String getCountry_name() {
            return country_name;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getListen_count() {
            return listen_count;
        }

        public void setListen_count(String listen_count) {
            this.listen_count = listen_count;
        }
    }
}
