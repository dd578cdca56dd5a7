/*
 * Holds a list of exhibitions, each keeping its fields as delivered, with times and tags left as
 * strings. Exhibition is Serializable, so one exhibition can be stored or passed on by itself
 * without the list around it.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页推荐展览
 */
public class HomeExhibitionDto extends BaseEntity {
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<Exhibition> exhibition;

    public List<Exhibition> getExhibition() {
        return exhibition;
    }

    public void setExhibition(List<Exhibition> exhibition) {
        this.exhibition = exhibition;
    }

    /**
     * 一个展览：time_tag 为“常设”或“已结束”时代替起止时间显示
     */
    public static class Exhibition implements Serializable {
        /**
         * Primitive int, so it reads 0 if never set.
         */
        private int id;
        private String name;
        private String main_pic;
        private String exhibition_address;
        /**
         * The array is stored and returned by reference, without copying.
         */
        private String[] tag;
        private String time_tag;
        /**
         * Start and end times stay unparsed strings, so code that compares or formats dates has to
         * parse them itself.
         */
        private String start_time;
        private String end_time;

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

        public String getMain_pic() {
            return main_pic;
        }

        public void setMain_pic(String main_pic) {
            this.main_pic = main_pic;
        }

        public String getExhibition_address() {
            return exhibition_address;
        }

        public void setExhibition_address(String exhibition_address) {
            this.exhibition_address = exhibition_address;
        }

        public String[] getTag() {
            return tag;
        }

        public void setTag(String[] tag) {
            this.tag = tag;
        }

        public String getTime_tag() {
            return time_tag;
        }

        public void setTime_tag(String time_tag) {
            this.time_tag = time_tag;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
