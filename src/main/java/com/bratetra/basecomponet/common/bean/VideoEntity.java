/*
 * Represents one video item in a list: ids, images in several orientations, author info, counts,
 * an audio URL, category and tag lists, and share info. It implements MultiItemEntity so a
 * multi-type list adapter can ask each item for its view type, which comes from show_img_type.
 * Counts such as clicks, likes and upvotes are kept as strings, exactly as received.
 */
package com.bratetra.basecomponet.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class VideoEntity implements Serializable,MultiItemEntity {

    /**
     * The only public field, so it can be read or replaced without going through the accessors.
     */
    public ShareInfoAll share_info;
    String id;
    String clicks;
    String img_url;
    /**
     * horizontal_pic and vertical_pic are separate from horizontal_img and vertical_img, each pair
     * with its own accessors. Setting one pair does not change the other.
     */
    String horizontal_pic;
    String vertical_pic;
    String nick_name;
    String avatar_url;
    String title;
    String short_desc;
    String duration;
    String upvote_cnt;
    String audio_url;
    String like_count;
    String horizontal_img;//横屏的图片地址
    String vertical_img;//竖屏的图片地址
    String author_head_img;//作者头像
    String author_name;//作者名字
    String show_destination_title;//地点名字
    String brief;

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

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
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

    public String getShow_destination_title() {
        return show_destination_title;
    }

    public void setShow_destination_title(String show_destination_title) {
        this.show_destination_title = show_destination_title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }


    List<String> cate_list;
    /**
     * Defaults to 0 when never set, and getItemType then returns 0.
     */
    int show_img_type;
    /**
     * Exposed as the "tags" property through getTags and setTags.
     */
    List<String> tag;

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

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getHorizontal_pic() {
        return horizontal_pic;
    }

    public void setHorizontal_pic(String horizontal_pic) {
        this.horizontal_pic = horizontal_pic;
    }

    public String getVertical_pic() {
        return vertical_pic;
    }

    public void setVertical_pic(String vertical_pic) {
        this.vertical_pic = vertical_pic;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public List<String> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<String> cate_list) {
        this.cate_list = cate_list;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(String upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }

    public int getShow_img_type() {
        return show_img_type;
    }

    public void setShow_img_type(int show_img_type) {
        this.show_img_type = show_img_type;
    }

    public List<String> getTags() {
        return tag;
    }

    public void setTags(List<String> tags) {
        this.tag = tags;
    }

    /**
     * Returns show_img_type unchanged, and the adapter uses this number to pick the item's layout.
     * Each value that can arrive in show_img_type should have a matching layout registered; for
     * example, show_img_type 2 selects whatever layout was added for type 2.
     */
    @Override
    public int getItemType() {
        return show_img_type;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }
}
