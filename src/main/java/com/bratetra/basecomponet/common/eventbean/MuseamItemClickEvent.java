/*
 * Click event for a museum item carrying the position, the index and the clicked MuseumBean, each
 * with a getter and a setter. DeleteExhibitEvent has the same three fields, but only here do
 * position and index have getters.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.MuseumBean;

/**
 * 点击展馆
 */
public class MuseamItemClickEvent {

    private int position;
    private int index;
    private MuseumBean bean;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public MuseumBean getBean() {
        return bean;
    }

    public void setBean(MuseumBean bean) {
        this.bean = bean;
    }

}
