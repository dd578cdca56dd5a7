/*
 * Describes one scenic area for listing, map display and purchase: names in several languages,
 * intro text and picture ID, coordinates, counts, audio and area lists, category data and price
 * fields. It extends BaseScenicBean and answers that type's accessors from its own fields. Code
 * holding the base type therefore reads the address from short_intro, the picture from
 * intro_pic_id and the selection from is_checked. Most state is plain get and set, while
 * getLocation builds a value from lat and lng on each call. Yes/no flags are stored as String or
 * as int depending on the field, so each must be compared in its own form.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.bean.frommodule.CateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点bean
 */

public class ScenicBean extends BaseScenicBean {


    /**
     * spots_count and audios_count are stored as given. They are not recomputed from the audios or
     * areas lists.
     */
    private int spots_count;
    private int id;
    private String is_museum; // 是否为博物馆
    private String is_museum_online; // 是否为博物馆线上
    private String en_name;
    private String th_name;
    private String short_intro; // 地址
    private String intro; // 景点介绍
    private String intro_pic_id; // 展示图片ID
    private String cate_id; //景点类别id
    private int city_id;
    private int is_hot; // 是否为热点景区
    private List<AudioBean> audios = new ArrayList<>();
    private int map_type;//坐标类型
    private double lng;//经纬度
    private double lat;
    private int audios_count;//语音总数
    private List<AreaBean> areas = new ArrayList<>();//区域列表
    /**
     * One selection flag sits behind several accessors. isIs_checked, getChecked and is_Checked
     * read it, and setIs_checked and setIs_Checked write it, so all of them stay in step.
     */
    private boolean is_checked;
    private String country_id;
    private int index;//所在位置
    private CenterPointBean center_point;// 中心点
    private String is_guider_available;//是否有智能导览
    private String is_ai_available;//是否为AI解说
    private String buy_url;//购买链接
    private String buy_count;//购买次数
    private String sell_price;//市场售价

    /**
     * Package-private, unlike its neighbours, so classes in this package can read or write it
     * without the accessors.
     */
    int is_simple_scenic;//是否是简单景区
    private String listen_count;//听的次数

    public String getListen_count() {
        return listen_count;
    }

    public void setListen_count(String listen_count) {
        this.listen_count = listen_count;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getIs_ai_available() {
        return is_ai_available;
    }

    public void setIs_ai_available(String is_ai_available) {
        this.is_ai_available = is_ai_available;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public String getMap_pic() {
        return map_pic;
    }

    public void setMap_pic(String map_pic) {
        this.map_pic = map_pic;
    }

    private String map_pic;//平面图链接

    public String getIs_guider_available() {
        return is_guider_available;
    }

    public void setIs_guider_available(String is_guider_available) {
        this.is_guider_available = is_guider_available;
    }


    private int is_auto_nav;//是否开启自动导航

    public int getIs_simple_scenic() {
        return is_simple_scenic;
    }

    public void setIs_simple_scenic(int is_simple_scenic) {
        this.is_simple_scenic = is_simple_scenic;
    }

    public ScenicBean() {
    }

    /**
     * Fills only the fields a map or list entry needs. Everything else keeps its default: 0, null,
     * false, or the empty audios, areas and cate lists. name is inherited and is set here
     * directly. The parameters take lat before lng.
     */
    public ScenicBean(String name, int id, String intro_pic_id, int map_type, double lat, double lng, int index, boolean is_checked, String short_intro) {
        this.name = name;
        this.id = id;
        this.intro_pic_id = intro_pic_id;
        this.map_type = map_type;
        this.lat = lat;
        this.lng = lng;
        this.index = index;
        this.is_checked = is_checked;
        this.short_intro = short_intro;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public int getIs_auto_nav() {
        return is_auto_nav;
    }

    public void setIs_auto_nav(int is_auto_nav) {
        this.is_auto_nav = is_auto_nav;
    }

    public CenterPointBean getCenter_point() {
        return center_point;
    }

    public void setCenter_point(CenterPointBean center_point) {
        this.center_point = center_point;
    }

    /**
     * Builds a new Location from the current lat and lng on each call. A returned Location does
     * not follow later setLat or setLng calls.
     */
    public Location getLocation() {
        return new Location(lat, lng);
    }

    private String price;//价格
    private int has_pay;//是否已购买

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    @Override
    public boolean is_Checked() {
        return is_checked;
    }

    @Override
    public void setIs_Checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    /**
     * The base-type address is the short_intro field, so setShort_intro changes what this returns.
     */
    @Override
    public String getAdress() {
        return short_intro;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public int getSpots_count() {
        return spots_count;
    }

    public void setSpots_count(int spots_count) {
        this.spots_count = spots_count;
    }


    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * name is not declared in this class. It is the inherited field that both this getter and
     * setName use.
     */
    @Override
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

    public String getTh_name() {
        return th_name;
    }

    public void setTh_name(String th_name) {
        this.th_name = th_name;
    }

    public String getShort_intro() {
        return short_intro;
    }

    public void setShort_intro(String short_intro) {
        this.short_intro = short_intro;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public List<AudioBean> getAudios() {
        return audios;
    }

    /**
     * A null argument is ignored and the previous list is kept, so getAudios never returns null.
     * Passing an empty list is the way to clear it.
     */
    public void setAudios(List<AudioBean> audios) {
        if (audios != null){
            this.audios = audios;
        }
    }

    public int getAudios_count() {
        return audios_count;
    }

    public void setAudios_count(int audios_count) {
        this.audios_count = audios_count;
    }

    public List<AreaBean> getAreas() {
        return areas;
    }

    /**
     * Unlike setAudios, this stores null as given, so getAreas can return null afterwards.
     */
    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    public int getMap_type() {
        return map_type;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    @Override
    public double getLat() {
        return lat;
    }

    @Override
    public double getLng() {
        return lng;
    }

    /**
     * Reports intro_pic_id as the picture to base-type callers, the same value getIntro_pic_id
     * returns.
     */
    @Override
    public String getPicUrl() {
        return intro_pic_id;
    }

    /**
     * Reads the same is_checked flag as is_Checked and isIs_checked.
     */
    @Override
    public boolean getChecked() {
        return is_checked;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Starts empty. setCate stores its argument as given, null included.
     */
    private List<CateBean> cate = new ArrayList<>();

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public String getIs_museum() {
        return is_museum;
    }

    public void setIs_museum(String is_museum) {
        this.is_museum = is_museum;
    }

    public String getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(String buy_count) {
        this.buy_count = buy_count;
    }

    private String notice;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
