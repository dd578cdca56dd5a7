/*
 * Carries one topic item: id, titles, two image variants, like and click counts, tag strings and
 * author details, with plain getters and setters. Counts are kept as strings, so any arithmetic or
 * sorting on them needs the caller to parse them first.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class TopicBean implements Serializable {

    /**
     * Fields are package-private, so classes in this package can read or write them directly and
     * bypass the accessors.
     */
    String id;
    String title;
    String vertical_img;
    String horizontal_img;
    String like_count;
    String clicks;
    /**
     * Exposed as the "tags" property through getTags and setTags, while the field itself is named
     * tag. Field-based mapping and accessor-based mapping therefore see different names.
     */
    List<String> tag;
    String author_head_img;
    String author_name;
    String subtitle;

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

    /**
     * Returned exactly as stored, and a non-numeric value is not detected here.
     */
    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public List<String> getTags() {
        return tag;
    }

    public void setTags(List<String> tags) {
        this.tag = tags;
    }

    public String getAuthor_head_img() {
        return author_head_img;
    }

    public void setAuthor_head_img(String author_head_img) {
        this.author_head_img = author_head_img;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getHorizontal_img() {
        return horizontal_img;
    }

    public void setHorizontal_img(String horizontal_img) {
        this.horizontal_img = horizontal_img;
    }

    public String getVertical_img() {
        return vertical_img;
    }

    public void setVertical_img(String vertical_img) {
        this.vertical_img = vertical_img;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
