/*
 * Holds the destination home response as plain fields. The city header, the module titles and each
 * module's list are separate fields. A screen reads the header first, then uses each MenuTitle key
 * to decide which module list to show and under what heading. Nothing here checks or fills in
 * data, so any field can be null when the response leaves it out. Lists are stored and returned as
 * the same references, so a caller that edits a returned list changes what later readers of this
 * object see.
 */
package com.calberel.smy_destination.dto;

import com.calberel.smy_basemodule.entity.Imgs;
import com.calberel.smy_basemodule.entity.Promote_by_geo_list;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.SalesPackage;

import java.util.List;

/**
 * 目的地首页（destination/home）：城市头部 header、各模块标题 menu_title（按 key 对应模块），
 * 以及文化大集 culture、必去 must_travel_type、产品 product、跟我学 follow_me_learn、目的地 FM。
 */
public class DestHomeDto extends BaseEntity {

    /**
     * Null until set; readers of the city header need to handle a response without it.
     */
    private Header header;
    /**
     * One entry per module heading; order and count come from the response, and a module without a
     * matching key gets no title from here.
     */
    private List<MenuTitle> menu_title;
    private List<Culture> culture;
    /**
     * Uses the shared Menu_list type, so each entry carries whatever that type defines; no mapping
     * happens here.
     */
    private List<Menu_list> must_travel_type;
    private List<SalesPackage> product;
    private List<FollowMeLearn> follow_me_learn;
    /**
     * FM entries reuse the shared Promote_by_geo_list type instead of a class defined in this
     * file.
     */
    private List<Promote_by_geo_list> fm;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<MenuTitle> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<MenuTitle> menu_title) {
        this.menu_title = menu_title;
    }

    public List<Culture> getCulture() {
        return culture;
    }

    public void setCulture(List<Culture> culture) {
        this.culture = culture;
    }

    public List<Menu_list> getMust_travel_type() {
        return must_travel_type;
    }

    public void setMust_travel_type(List<Menu_list> must_travel_type) {
        this.must_travel_type = must_travel_type;
    }

    public List<SalesPackage> getProduct() {
        return product;
    }

    public void setProduct(List<SalesPackage> product) {
        this.product = product;
    }

    public List<FollowMeLearn> getFollow_me_learn() {
        return follow_me_learn;
    }

    public void setFollow_me_learn(List<FollowMeLearn> follow_me_learn) {
        this.follow_me_learn = follow_me_learn;
    }

    public List<Promote_by_geo_list> getFm() {
        return fm;
    }

    public void setFm(List<Promote_by_geo_list> fm) {
        this.fm = fm;
    }

    /**
     * 城市头部：名称、介绍和介绍音频、天气、图集/视频数量、封面图或视频、地图入口图、语言。
     */
    public static class Header extends BaseEntity {
        private String name;
        private String intro;
        private String audio_url;
        /**
         * A string, not a number, so any duration format from the response passes through
         * unchanged.
         */
        private String audio_time;
        private String weather_desc;
        /**
         * Weather text and degree are kept as two separate strings; no unit is added here.
         */
        private String weather_degree;
        /**
         * Image and video counts are strings; a caller that needs numbers must parse them and
         * handle empty or non-numeric values.
         */
        private String img_count;
        private String video_count;
        /**
         * A cover can be a picture, a video or both; this class does not choose which one is
         * shown.
         */
        private String pic_url;
        private String vod_url;
        private String destination_pic;
        /**
         * Free text; no language code format is enforced here.
         */
        private String language;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public String getAudio_time() {
            return audio_time;
        }

        public void setAudio_time(String audio_time) {
            this.audio_time = audio_time;
        }

        public String getWeather_desc() {
            return weather_desc;
        }

        public void setWeather_desc(String weather_desc) {
            this.weather_desc = weather_desc;
        }

        public String getWeather_degree() {
            return weather_degree;
        }

        public void setWeather_degree(String weather_degree) {
            this.weather_degree = weather_degree;
        }

        public String getImg_count() {
            return img_count;
        }

        public void setImg_count(String img_count) {
            this.img_count = img_count;
        }

        public String getVideo_count() {
            return video_count;
        }

        public void setVideo_count(String video_count) {
            this.video_count = video_count;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getVod_url() {
            return vod_url;
        }

        public void setVod_url(String vod_url) {
            this.vod_url = vod_url;
        }

        public String getDestination_pic() {
            return destination_pic;
        }

        public void setDestination_pic(String destination_pic) {
            this.destination_pic = destination_pic;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }
    }

    /**
     * 模块标题：key 是模块（fm、follow_me_learn、comment、must_travel…），name 是显示的标题。
     */
    public static class MenuTitle extends BaseEntity {
        /**
         * Compared by value against module names; a key that matches no module leaves its title
         * unused.
         */
        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 文化大集的一个专辑：封面取 imgs 第一张，分类取 cate 第一个。
     */
    public static class Culture extends BaseEntity {
        private String id;
        private String title;
        /**
         * A string like the header counts; parse it before doing arithmetic.
         */
        private String audio_count;
        /**
         * May be null or empty, so code that takes the first image has to check the size before
         * calling get(0).
         */
        private List<Imgs> imgs;
        /**
         * Reuses the audio tag type nested in FmAudioItemBean; can be null or empty, like imgs.
         */
        private List<FmAudioItemBean.AudioTag> cate;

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

        public String getAudio_count() {
            return audio_count;
        }

        public void setAudio_count(String audio_count) {
            this.audio_count = audio_count;
        }

        public List<Imgs> getImgs() {
            return imgs;
        }

        public void setImgs(List<Imgs> imgs) {
            this.imgs = imgs;
        }

        public List<FmAudioItemBean.AudioTag> getCate() {
            return cate;
        }

        public void setCate(List<FmAudioItemBean.AudioTag> cate) {
            this.cate = cate;
        }
    }

    /**
     * 跟我学的一个话题：内容和回复数。
     */
    public static class FollowMeLearn extends BaseEntity {
        private String id;
        private String content;
        /**
         * A primitive int, so a missing value reads as 0 instead of null, unlike the string counts
         * elsewhere in this file.
         */
        private int reply_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getReply_num() {
            return reply_num;
        }

        public void setReply_num(int reply_num) {
            this.reply_num = reply_num;
        }
    }
}
