/*
 * Event for a map marker click, carrying that marker's ScenicSpotsBean and an int position.
 * Because position defaults to 0, an unset position looks the same as one set to 0.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;

/**
 * Title:marker 的点击事件
 */
public class MarkerClickEvent {
    ScenicSpotsBean scenicSpotsBean;
    int position;

    public ScenicSpotsBean getScenicSpotsBean() {
        return scenicSpotsBean;
    }

    public void setScenicSpotsBean(ScenicSpotsBean scenicSpotsBean) {
        this.scenicSpotsBean = scenicSpotsBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
