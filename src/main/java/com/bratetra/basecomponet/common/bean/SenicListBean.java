/*
 * Response for a scenic list: BaseResponseBean's error fields plus one Result, which starts as an
 * empty Result, so getResult is non-null until setResult is given null. Result carries scenic and
 * banner lists, map points, city lists, goods, an FM album list, channel texts, flags and extras.
 * The lists start empty and the single-object fields start null. Setters store whatever they
 * receive.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页景点列表
 */

public class SenicListBean extends BaseResponseBean implements Serializable {
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Concatenates with no separators between the parts: errorCode 0 and errorMsg "ok" give
        // errorCode==0errorMsg==okSenicListBean{result=...}. errorCode and errorMsg are inherited
        // from BaseResponseBean.
        return "errorCode==" + errorCode +
                "errorMsg==" + errorMsg +
                "SenicListBean{" +
                "result=" + result +
                '}';
    }

    /**
     * This class is Serializable, so every object reachable from its fields, including the beans
     * in its lists, must be Serializable for Java serialization to succeed.
     */
    public static class Result implements Serializable {
        private List<ScenicBean> scenics = new ArrayList<>();
        private List<com.bratetra.basecomponet.common.view.widget.bannerview.BannerBean> banners = new ArrayList<>();
        private ScenicMapBean scenic_pois;
        private List<CityEntity> all_citys = new ArrayList<>();
        private List<CityEntity> province_city = new ArrayList<>();
        private String country_city;
        /**
         * goods, fm_album_list, extras and scenic_pois start null, unlike the lists above, so
         * callers must check them before use.
         */
        private Good goods;
        private FmAlbumResponse.FmAlbumResponseResult fm_album_list;
        String channel_img;
        String channel_title;
        String channel_title2;
        /**
         * Defaults to false; its getter is named getHas_tips rather than isHas_tips.
         */
        private boolean has_tips;
        /**
         * 是否为FM频道，0是，1不是
         */
        int is_fm_channel;
        private Extra extras;

        public String getChannel_title() {
            return channel_title;
        }
        public void setChannel_title(String channel_title) {
            this.channel_title = channel_title;
        }

        public FmAlbumResponse.FmAlbumResponseResult getFm_album_list() {
            return fm_album_list;
        }

        public void setFm_album_list(FmAlbumResponse.FmAlbumResponseResult fm_album_list) {
            this.fm_album_list = fm_album_list;
        }

        public boolean getHas_tips() {
            return has_tips;
        }

        public void setHas_tips(boolean has_tips) {
            this.has_tips = has_tips;
        }

        public List<CityEntity> getAll_citys() {
            return all_citys;
        }

        public void setAll_citys(List<CityEntity> all_citys) {
            this.all_citys = all_citys;
        }

        public String getCountry_city() {
            return country_city;
        }

        public void setCountry_city(String country_city) {
            this.country_city = country_city;
        }

        public List<ScenicBean> getScenics() {
            return scenics;
        }

        public void setScenics(List<ScenicBean> scenics) {
            this.scenics = scenics;
        }

        public List<com.bratetra.basecomponet.common.view.widget.bannerview.BannerBean> getBanners() {
            return banners;
        }

        public void setBanners(List<com.bratetra.basecomponet.common.view.widget.bannerview.BannerBean> banners) {
            this.banners = banners;
        }

        public ScenicMapBean getScenic_pois() {
            return scenic_pois;
        }

        public void setScenic_pois(ScenicMapBean scenic_pois) {
            this.scenic_pois = scenic_pois;
        }

        public Good getGoods() {
            return goods;
        }

        public void setGoods(Good goods) {
            this.goods = goods;
        }

        /**
         * Returns 0 when the value was never set, which the field's comment counts as an FM
         * channel.
         */
        public int getIs_fm_channel() {
            return is_fm_channel;
        }

        public void setIs_fm_channel(int is_fm_channel) {
            this.is_fm_channel = is_fm_channel;
        }

        public String getChannel_img() {
            return channel_img;
        }

        public void setChannel_img(String channel_img) {
            this.channel_img = channel_img;
        }
        public String getChannel_title2() {
            return channel_title2;
        }

        public void setChannel_title2(String channel_title2) {
            this.channel_title2 = channel_title2;
        }
        public Extra getExtras() {
            return extras;
        }

        public void setExtras(Extra extras) {
            this.extras = extras;
        }

        public List<CityEntity> getProvince_city() {
            return province_city;
        }

        public void setProvince_city(List<CityEntity> province_city) {
            this.province_city = province_city;
        }

        @Override
        public String toString() {
            // Prints only scenics, banners and country_city. It calls toString on both lists
            // directly, so it throws NullPointerException if setScenics or setBanners was given
            // null. The country_city label has no = and no leading comma: with empty lists and
            // country_city "X" it gives Result{scenics=[], banners=[]country_cityX}.
            return "Result{" +
                    "scenics=" + scenics.toString() +
                    ", banners=" + banners.toString() +
                    "country_city" + country_city +
                    '}';
        }
    }
}
