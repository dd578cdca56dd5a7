/*
 * Click event for a painting thumbnail, carrying the clicked PaintingImgBean and its position.
 * position is 0 and bean is null until they are set.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.PaintingImgBean;

/**
 * 点击画作缩略图
 */
public class PaintingClickEvent {

    private PaintingImgBean bean;
    private int position;

    public PaintingImgBean getBean() {
        return bean;
    }

    public void setBean(PaintingImgBean bean) {
        this.bean = bean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
