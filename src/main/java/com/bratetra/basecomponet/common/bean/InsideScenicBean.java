/*
 * Serializable indoor venue record whose id, name and coordinates come with getters, alongside
 * mutable lists of ScenicSpotsBean and BroadCastPointBean entries and trialHall and selected
 * flags. The two BroadCastPointBean lists are separate fields with separate setters, so updating
 * broadCastPointBeans leaves broadCastPointBeans_all as it was.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 室内场馆（展厅）
 */
public class InsideScenicBean implements Serializable {

    private int id;
    private String name;
    /**
     * Coordinates are doubles here, unlike the string lat and lng in CitySimpleBean, so no parsing
     * is needed.
     */
    private double lat;
    private double lng;
    private List<ScenicSpotsBean> spots;
    private List<BroadCastPointBean> broadCastPointBeans;
    private List<BroadCastPointBean> broadCastPointBeans_all;
    /**
     * trialHall and selected default to false until their setters are called.
     */
    private boolean trialHall;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public List<ScenicSpotsBean> getSpots() {
        return spots;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getSpots.
     */
    public void setSpots(List<ScenicSpotsBean> spots) {
        this.spots = spots;
    }

    public List<BroadCastPointBean> getBroadCastPointBeans() {
        return broadCastPointBeans;
    }

    public void setBroadCastPointBeans(List<BroadCastPointBean> broadCastPointBeans) {
        this.broadCastPointBeans = broadCastPointBeans;
    }

    public List<BroadCastPointBean> getBroadCastPointBeans_all() {
        return broadCastPointBeans_all;
    }

    public void setBroadCastPointBeans_all(List<BroadCastPointBean> broadCastPointBeans_all) {
        this.broadCastPointBeans_all = broadCastPointBeans_all;
    }

    public boolean isTrialHall() {
        return trialHall;
    }

    public void setTrialHall(boolean trialHall) {
        this.trialHall = trialHall;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
