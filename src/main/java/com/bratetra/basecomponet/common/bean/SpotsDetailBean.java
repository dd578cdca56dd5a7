/*
 * Serializable details of one guide spot: its id, name, price, broadcast points, areas, goods,
 * country, sales packages and share payloads. Only areas has a starting value, and every other
 * reference is null until set. Serializing needs each non-null referenced object and list element
 * to be serializable as well.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpotsDetailBean implements Serializable{
    private int id;
    private String intro_pic_id;
    String name;
    String price;
    /**
     * Count kept as text; parse it before use.
     */
    private String bpots_cnt;
    /**
     * Public and also reachable through getShare_info, which returns the same object.
     */
    public ShareInfoAll share_info;
    private List<BroadCastPointBean> broadcast_points_list;
    /**
     * Starts as an empty list, so getAreas can be iterated without a null check unless
     * setAreas(null) was called.
     */
    private List<AreaBean> areas =new ArrayList<>();
    private Good goods;
    MuseumBean cyrerix_info;
    String is_cyrerix_available;
    private SingleCountryBean country;
    /**
     * Declared as ArrayList, so setNew_goods takes an ArrayList, not any List.
     */
    ArrayList<SalesPackage>   new_goods  ;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Good getGoods() {
        return goods;
    }

    public void setGoods(Good goods) {
        this.goods = goods;
    }

    public String getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(String bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }


    public List<BroadCastPointBean> getBroadcast_points_list() {
        return broadcast_points_list;
    }

    public void setBroadcast_points_list(List<BroadCastPointBean> broadcast_points_list) {
        this.broadcast_points_list = broadcast_points_list;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public MuseumBean getCyrerix_info() {
        return cyrerix_info;
    }

    public void setCyrerix_info(MuseumBean cyrerix_info) {
        this.cyrerix_info = cyrerix_info;
    }

    public String getIs_cyrerix_available() {
        return is_cyrerix_available;
    }

    public void setIs_cyrerix_available(String is_cyrerix_available) {
        this.is_cyrerix_available = is_cyrerix_available;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this bean.
     */
    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public SingleCountryBean getCountry() {
        return country;
    }

    public void setCountry(SingleCountryBean country) {
        this.country = country;
    }

    public ArrayList<SalesPackage> getNew_goods() {
        return new_goods;
    }

    public void setNew_goods(ArrayList<SalesPackage> new_goods) {
        this.new_goods = new_goods;
    }
}
