/*
 * Holds one scenic item's data as fields with getters and setters. Several of them override
 * BaseScenicBean, so code typed against that base can read id, name, index, coordinates, picture,
 * address and check state. The name field is inherited and only exposed here. Two separate check
 * flags, is_checked and isChecked, are reached through different methods, so setting one and
 * reading the other gives an unrelated value. The audio list accessors keep it non-null, while
 * areas and cate accept null.
 */
package com.bratetra.basecomponet.common.bean;

import java.util.ArrayList;
import java.util.List;

public class ActivateScenicBean extends BaseScenicBean{
    private int id;
    private float progress;
    private String is_museum_online;
    /**
     * Backs isIs_checked, setIs_checked, is_Checked, setIs_Checked and getChecked.
     */
    private boolean is_checked;
    /**
     * Separate from is_checked; only setChecked, setIsChecked and isChecked touch it.
     */
    private boolean isChecked;
    private float distance;
    private int city_id;
    private String price;
    private String buy_url;
    private int is_auto_nav;
    private int has_pay;
    /**
     * countryName and address are public, so they can change without going through the setters.
     */
    public String countryName;
    private CenterPointBean center_point;
    /**
     * Initialized empty so a freshly built bean returns a list, not null, from getAudios.
     */
    private List<AudioBean> audios = new ArrayList<>();//语音列表
    private List<AreaBean> areas = new ArrayList<>();
    public String address;
    private int map_type;
    private int audios_count;
    private int spots_count;
    private String intro;
    private int index;
    int is_simple_scenic;//是否为简单景区 （1：是，0：否）
    private double lat;
    private double lng;
    private int downloadStatus = 7;//景点的下载状态
    private List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> cate = new ArrayList<>();
    private String cate_id;//景点分类
    private String data_url;//下载的地址
    private int zip_size;
    private String intro_pic_id;
    private String is_museum;
    private String en_name;
    private String th_name;

    private int countryId;
    private String listen_count;
    private String is_ai_available;//是否有问答

    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getAddress() {
        return address;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public int getIs_simple_scenic() {
        return is_simple_scenic;
    }

    public void setIs_simple_scenic(int is_simple_scenic) {
        this.is_simple_scenic = is_simple_scenic;
    }


    public String getListen_count() {
        return listen_count;
    }

    public void setListen_count(String listen_count) {
        this.listen_count = listen_count;
    }

    public String getIs_ai_available() {
        // A missing value reads as "0", so callers can compare the result without a null check.
        if(is_ai_available == null) {
            return "0";
        }
        return is_ai_available;
    }

    public void setIs_ai_available(String is_ai_available) {
        this.is_ai_available = is_ai_available;
    }

    /**
     * Overrides the base getter spelled getAdress and returns the same field as getAddress.
     */
    @Override
    public String getAdress() {
        return this.address;
    }

    /**
     * 景点地址
     *
     * @param address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 景点下载地址
     */
    public String getData_url() {
        return this.data_url;
    }

    public void setData_url(String data_url) {
        this.data_url = data_url;
    }

    /**
     * 整个景点的大小
     *
     * @return
     */
    public int getZip_size() {
        return zip_size;
    }

    public void setZip_size(int zip_size) {
        this.zip_size = zip_size;
    }

    /**
     * 对应CateBean方法中的cateId用,(1，2，3)
     *
     * @return
     */
    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    /**
     * 地图中心点
     *
     * @return
     */
    public CenterPointBean getCenter_point() {
        return center_point;
    }

    public void setCenter_point(CenterPointBean center_point) {
        this.center_point = center_point;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * 付费景点判断
     *
     * @return
     */
    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    /**
     * 是否开启自动播放（0：否，1：是）
     *
     * @return
     */
    public int getIs_auto_nav() {
        return is_auto_nav;
    }

    public void setIs_auto_nav(int is_auto_nav) {
        this.is_auto_nav = is_auto_nav;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    /**
     * Same flag as getChecked and isIs_checked; overriding the base lets base-typed code read it.
     */
    @Override
    public boolean is_Checked() {
        return is_checked;
    }

    @Override
    public void setIs_Checked(boolean is_checked) {
        this.is_checked = is_checked;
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

    @Override
    public String getName() {
        // Returns the name declared in BaseScenicBean, since this class has no field of its own by
        // that name.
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

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public List<AudioBean> getAudios() {
        // Replaces a null list with a new empty one and keeps it, so later calls return the same
        // list instance.
        if(this.audios == null) {
            this.audios = new ArrayList<>();
        }
        return audios;
    }

    public void setAudios(List<AudioBean> audios) {
        // A null argument is ignored and the previous list stays, which together with getAudios
        // keeps this field non-null through the accessors.
        if(audios != null) {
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
     * Unlike setAudios, this accepts null, so getAreas can return null afterwards.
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

    /**
     * Coordinates are plain doubles that default to 0.0, so an unset location reads as 0,0 rather
     * than null.
     */
    @Override
    public double getLat() {
        return lat;
    }

    @Override
    public double getLng() {
        return lng;
    }

    /**
     * Hands back intro_pic_id as the picture value; no URL is built here.
     */
    @Override
    public String getPicUrl() {
        return this.intro_pic_id;
    }

    /**
     * Reads is_checked, not the isChecked field that setChecked writes.
     */
    @Override
    public boolean getChecked() {
        return is_checked;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> getCate() {
        return cate;
    }

    /**
     * Accepts null, so getCate may return null after it.
     */
    public void setCate(List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> cate) {
        this.cate = cate;
    }

    /**
     * Starts at 7 until setDownloadStatus replaces it; this class gives the values no meaning of
     * its own.
     */
    public int getDownloadStatus() {
        return downloadStatus;
    }

    public float getProgress() {
        return progress;
    }

    public float getDistance() {
        return distance;
    }

    /**
     * Reads isChecked, which is independent of getChecked and is_Checked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getIs_museum() {
        return is_museum;
    }

    public void setIs_museum(String is_museum) {
        this.is_museum = is_museum;
    }
}
