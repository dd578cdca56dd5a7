/*
 * Models a category response. Its result carries audio and album item lists, ad banners,
 * pagination, extras of the type declared in FmMainResponse, and a MenuList of five CateBean
 * lists: type, sort, cate, city and country. Every class here is a plain Serializable holder with
 * accessors and has no parcel logic of its own.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.bean.frommodule.CateBean;

import com.bratetra.basecomponet.audioPlayer.FmPagination;
import com.bratetra.basecomponet.common.view.widget.bannerview.BannerBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FmCateResponse extends BaseResponse {

    /**
     * Starts as an empty Result, so getResult is non-null until setResult replaces it.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public class Result implements Serializable {
        /**
         * extras is public and also has a getter and setter, and it is null until assigned. menus
         * is package-private and is likewise null until assigned.
         */
        public FmMainResponse.Extra extras;
        MenuList menus;

        public MenuList getMenus() {
            return menus;
        }

        public void setMenus(MenuList menus) {
            this.menus = menus;
        }

        public List<FmAudioItemBean> getAudio_items() {
            return audio_items;
        }

        public void setAudio_items(List<FmAudioItemBean> audio_items) {
            this.audio_items = audio_items;
        }

        public List<FmAlbumItemBean> getAlbum_items() {
            return album_items;
        }

        public void setAlbum_items(List<FmAlbumItemBean> album_items) {
            this.album_items = album_items;
        }

        public List<BannerBean> getAd_info() {
            return ad_info;
        }

        public void setAd_info(List<BannerBean> ad_info) {
            this.ad_info = ad_info;
        }

        /**
         * The fully qualified name refers to the same FmPagination type that is imported above.
         */
        public com.bratetra.basecomponet.audioPlayer.FmPagination getPagination() {
            return pagination;
        }

        public void setPagination(com.bratetra.basecomponet.audioPlayer.FmPagination pagination) {
            this.pagination = pagination;
        }

        /**
         * The three lists start empty, so their getters are non-null on a fresh instance, but
         * pagination starts null.
         */
        private List<FmAudioItemBean> audio_items = new ArrayList<>();
        private List<FmAlbumItemBean> album_items = new ArrayList<>();
        private List<BannerBean> ad_info = new ArrayList<>();
        private FmPagination pagination;

        public FmMainResponse.Extra getExtras() {
            return extras;
        }

        public void setExtras(FmMainResponse.Extra extras) {
            this.extras = extras;
        }
    }

    /**
     * All five lists start empty and each has its own getter and setter, so callers get a non-null
     * list unless a setter assigns null.
     */
    public class MenuList implements Serializable {


        public List<CateBean> getType_list() {
            return type_list;
        }

        public void setType_list(List<CateBean> type_list) {
            this.type_list = type_list;
        }

        private List<CateBean> type_list = new ArrayList<>();


        public List<CateBean> getSort_list() {
            return sort_list;
        }

        public void setSort_list(List<CateBean> sort_list) {
            this.sort_list = sort_list;
        }

        private List<CateBean> sort_list = new ArrayList<>();

        public List<CateBean> getCate_list() {
            return cate_list;
        }

        public void setCate_list(List<CateBean> cate_list) {
            this.cate_list = cate_list;
        }

        private List<CateBean> cate_list = new ArrayList<>();


        public List<CateBean> getCity_list() {
            return city_list;
        }

        public void setCity_list(List<CateBean> city_list) {
            this.city_list = city_list;
        }

        private List<CateBean> city_list = new ArrayList<>();


        public List<CateBean> getCountry_list() {
            return country_list;
        }

        public void setCountry_list(List<CateBean> country_list) {
            this.country_list = country_list;
        }

        private List<CateBean> country_list = new ArrayList<>();


    }
}
