/*
 * Serializable record for one scenic spot: position as lng/lat doubles, descriptive strings,
 * nested floor and broadcast-point lists, and several status ints. The getters for the two nested
 * lists never return null, because each creates and stores an empty list on first read. Their
 * setters ignore null, so once a getter or a non-null setter has run, the field stays non-null.
 * The other fields are plain values with unchecked setters. can_listen starts at -1, so an
 * untouched instance reports the no-data state.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScenicSpotsBean implements Serializable {
    private int id;
    private String name;
    private String intro;
    private String thumbnail_id;
    private String pic_id;
    private String sequence;
    private String pid;
    private String type;
    private String pics;
    /**
     * lng and lat default to 0.0, which this class cannot tell apart from a real zero coordinate.
     */
    private double lng;
    private double lat;
    private int total_audio_count;
    private int inside_type;//0没有数据 1室内 2 室外 3空景点
    private List<FloorBean> inside_scenic;
    private List<BroadCastPointBean> broadcast_points;
    private String icon_url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getThumbnail_id() {
        return thumbnail_id;
    }

    public String getPic_id() {
        return pic_id;
    }

    public String getSequence() {
        return sequence;
    }

    public String getPid() {
        return pid;
    }

    public String getType() {
        return type;
    }

    public String getPics() {
        return pics;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public int getTotal_audio_count() {
        return total_audio_count;
    }

    /**
     * Stores the empty list it creates, so items a caller adds to the returned list stay on this
     * object and later calls return that same list.
     */
    public List<FloorBean> getInside_scenic() {
        if (inside_scenic == null)
            inside_scenic = new ArrayList<>();
        return inside_scenic;
    }

    public int getInside_type() {
        return inside_type;
    }

    public void setTotal_audio_count(int total_audio_count) {
        this.total_audio_count = total_audio_count;
    }

    /**
     * Uses the same lazy creation as getInside_scenic, and the returned list is the stored one, so
     * changing it changes this bean.
     */
    public List<BroadCastPointBean> getBroadcast_points() {
        if (broadcast_points == null)
            broadcast_points = new ArrayList<>();
        return broadcast_points;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setThumbnail_id(String thumbnail_id) {
        this.thumbnail_id = thumbnail_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    /**
     * Starts false and changes only through setIsLocked; nothing here derives it from can_listen.
     */
    private boolean isLocked=false;
    private int can_listen=-1;//-1为没请求到数据，1为不能解锁开始游玩 2为可解锁开始游玩，去购买前往导览0 为已解锁， 100为到手机绑定页面
    private int index;

    public int getCan_listen() {
        return can_listen;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * A null argument is ignored and the old list is kept, so this cannot clear the field. To
     * empty it, clear the list that getBroadcast_points returns.
     */
    public void setBroadcast_points(List<BroadCastPointBean> broadcast_points) {
        if (broadcast_points != null)
            this.broadcast_points = broadcast_points;
    }

    /**
     * Also ignores null and keeps the current floors; to clear them, clear the list that
     * getInside_scenic returns.
     */
    public void setInside_scenic(List<FloorBean> inside_scenic) {
        if (inside_scenic != null)
            this.inside_scenic = inside_scenic;
    }

    public void setInside_type(int inside_type) {
        this.inside_type = inside_type;
    }

    public void setCan_listen(int can_listen) {
        this.can_listen = can_listen;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setIsLocked(boolean locked) {
        isLocked = locked;
    }

    public int getMust_listen() {
        return must_listen;
    }

    public void setMust_listen(int must_listen) {
        this.must_listen = must_listen;
    }

    private int must_listen;//景点是否必听 0  非必听景点  1 必听景点

    //是否来自博物馆接口表示，默认false
    boolean from_museum=false;

    public boolean isFrom_museum() {
        return from_museum;
    }

    public void setFrom_museum(boolean from_museum) {
        this.from_museum = from_museum;
    }
}
