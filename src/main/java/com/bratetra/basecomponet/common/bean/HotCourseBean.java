/*
 * Plain data holder for one course entry: identity, title, images, price, buyer and lesson counts,
 * tags, an editor and a list of newer courses. It is filled and read only through the paired
 * getters and setters, with no logic beyond storing values. Because it implements Serializable,
 * writing it with Java serialization also writes the nested editor and new_course objects, so
 * GuiderInfoBean and RankBean.TitleBean must be serializable too, or writeObject throws
 * NotSerializableException.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class HotCourseBean implements Serializable {
    /**
     * Most fields have package-private access, so code in the same package can read them without
     * the accessors.
     */
    String id;
    String title;
    String cover_img;
    /**
     * Price and both counts below are kept as text, so callers must parse them before doing any
     * arithmetic.
     */
    String price;
    String history_buyer_total;
    String total_course;
    String updated;
    String album_id;
    String has_groupon;
    String short_brief;
    String price_type;
    String video_url;
    String is_museum_online;
    /**
     * An int that is 0 until setMap_type is called, unlike the String fields, which start as null.
     */
    private int map_type;

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public int getMap_type() {
        return map_type;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getShort_brief() {
        return short_brief;
    }

    public void setShort_brief(String short_brief) {
        this.short_brief = short_brief;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getHas_groupon() {
        return has_groupon;
    }

    public void setHas_groupon(String has_groupon) {
        this.has_groupon = has_groupon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    String [] tags;

    /**
     * Returns the stored array itself, so a caller that changes an element also changes this
     * bean's tags.
     */
    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHistory_buyer_total() {
        return history_buyer_total;
    }

    public void setHistory_buyer_total(String history_buyer_total) {
        this.history_buyer_total = history_buyer_total;
    }

    public String getTotal_course() {
        return total_course;
    }

    public void setTotal_course(String total_course) {
        this.total_course = total_course;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * Null until setNew_course is called; callers iterating it must check for null first.
     */
    List<RankBean.TitleBean> new_course;

    public List<RankBean.TitleBean> getNew_course() {
        return new_course;
    }

    public void setNew_course(List<RankBean.TitleBean> new_course) {
        this.new_course = new_course;
    }

    public GuiderInfoBean getEditor() {
        return editor;
    }

    public void setEditor(GuiderInfoBean editor) {
        this.editor = editor;
    }

    /**
     * Declared after its accessors, but field order has no effect on how the class behaves.
     */
    GuiderInfoBean editor;
    String vertical_img;

    public String getVertical_img() {
        return vertical_img;
    }

    public void setVertical_img(String vertical_img) {
        this.vertical_img = vertical_img;
    }
}
