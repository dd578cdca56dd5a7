/*
 * Holds one page of list records plus paging data. Each record is an Items whose type field
 * doubles as the view type for a multi-type adapter from BaseRecyclerViewAdapterHelper, so one
 * list can mix several layouts. Items carries the fields that any of those layouts might read. It
 * is Serializable, so a single record can be stored or passed on as a whole.
 */
package com.calberel.smy_basemodule.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratetra.basecomponet.audioPlayer.FmPagination;
import com.bratetra.basecomponet.common.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 点赞/收藏/浏览记录列表：一页条目和分页信息
 */
public class FabulousDto extends BaseEntity {
    /**
     * One entry per row; null until set.
     */
    private List<Items> items;
    /**
     * Paging data for this page, kept beside the items rather than inside any of them.
     */
    private FmPagination pagination;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }

    /**
     * 一条记录；type 决定列表中的布局（1 景区 … 10 每日一宝），由页面按分类设置，浏览记录保存时也写入
     */
    public static class Items implements MultiItemEntity, Serializable {
        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int id;
        /**
         * Also returned by getItemType(), so one value both describes the record and selects its
         * layout. For example, type 3 selects whatever layout the adapter has registered for view
         * type 3.
         */
        private int type;
        private String img_url;
        private String title;
        private String country_name;
        private String province_name;
        private String bpots_cnt;
        private String album_id;
        private String audio_id;
        private String album_title;
        /**
         * The array is stored and returned by reference, so a change made through either accessor
         * shows up in the record.
         */
        private String[] tags;
        private String head_img;
        private String nickname;
        private String content;
        private String target_title;
        /**
         * Plain int flag that reads 0 when never set, so an unset value cannot be told apart from
         * an explicit 0.
         */
        private int is_me;
        private String museum;
        /**
         * Kept as a String; nothing here parses it.
         */
        private String sdate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCountry_name() {
            return country_name;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getBpots_cnt() {
            return bpots_cnt;
        }

        public void setBpots_cnt(String bpots_cnt) {
            this.bpots_cnt = bpots_cnt;
        }

        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public String getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(String audio_id) {
            this.audio_id = audio_id;
        }

        public String getAlbum_title() {
            return album_title;
        }

        public void setAlbum_title(String album_title) {
            this.album_title = album_title;
        }

        public String[] getTags() {
            return tags;
        }

        public void setTags(String[] tags) {
            this.tags = tags;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTarget_title() {
            return target_title;
        }

        public void setTarget_title(String target_title) {
            this.target_title = target_title;
        }

        public int getIs_me() {
            return is_me;
        }

        public void setIs_me(int is_me) {
            this.is_me = is_me;
        }

        public String getMuseum() {
            return museum;
        }

        public void setMuseum(String museum) {
            this.museum = museum;
        }

        public String getSdate() {
            return sdate;
        }

        public void setSdate(String sdate) {
            this.sdate = sdate;
        }

        /**
         * MultiItemEntity asks each item for its view type. Returning type means there is no
         * separate layout key to keep in sync, so changing type also changes the layout chosen for
         * the row.
         */
        @Override
        public int getItemType() {
            return type;
        }
    }
}
